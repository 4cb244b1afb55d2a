package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The shared AchievementManager, created on first use.
 */
public final class AchievementRepository {
    public static final LazyValue<AchievementManager> managerLazy = LazyFactory.create((Function0<AchievementManager>) AchievementManager::new);

    private AchievementRepository() {
    }
}
