package com.ixvonix.lib;

/**
 * What My Works reads again on every resume: the achievements of its badge strip, whose badges
 * may have moved on while a painting was finished.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static void initialize() {
        ((AchievementManager) AchievementRepository.managerLazy.getValue()).refresh();
    }
}
