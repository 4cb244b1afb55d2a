package com.ixvonix.lib;

import java.util.LinkedHashMap;

/** The achievement views' shared cache: entries by level, in the order they were added. */
public final class AchievementCache {
    public static final LinkedHashMap entries = new LinkedHashMap<>();

    private AchievementCache() {
    }
}
