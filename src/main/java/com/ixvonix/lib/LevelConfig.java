package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The configurations of a range of levels: from levelStart to levelEnd in steps of levelStep.
 */
public final class LevelConfig {
    public final List configurations;
    public final int levelStart;
    public final int levelEnd;
    public final int levelStep;

    public LevelConfig(List configurations, int levelStart, int levelEnd, int levelStep) {
        this.configurations = new ArrayList(configurations);
        this.levelStart = levelStart;
        this.levelEnd = levelEnd;
        this.levelStep = levelStep;
    }
}
