package com.ixvonix.lib;

/**
 * The daily reward: which day of the streak the user reached (prefDailyRewardDay) and when it was
 * last claimed (prefDailyRewardTime). initialize loads them once per process.
 */
public final class DailyReward {
    public static volatile int day;
    public static volatile long lastClaimTime;
    private static volatile boolean initialized;

    public static void initialize() {
        if (!initialized) {
            day = Prefs.getPreferences().getInt("prefDailyRewardDay", 0);
            lastClaimTime = Prefs.getPreferences().getLong("prefDailyRewardTime", 0L);
            initialized = true;
        }
    }
}
