package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;

/**
 * Unlocking a painting with a rewarded video: the video of the rewarded slot is shown, and when it
 * grants its reward the painting is recorded as unlocked ("prefTaskIdSetUnlockedLiving": it opens
 * without an ad from then on) and onUnlocked runs once the video closes. A video closed without
 * its reward (or none loaded) unlocks nothing.
 */
public final class RewardedUnlock {
    public static final String PREF_UNLOCKED_IDS = "prefTaskIdSetUnlockedLiving";

    private RewardedUnlock() {
    }

    public static void show(Context context, AdSlot slot, String taskId, Runnable onUnlocked) {
        slot.show(context, new ActivityIntents() {
            private boolean rewarded;

            @Override
            public void onRewarded(int amount, String label) {
                rewarded = true;
            }

            @Override
            public void onAdClosed() {
                if (rewarded) {
                    recordUnlocked(context, taskId);
                    onUnlocked.run();
                }
            }
        });
    }

    /** Adds taskId to the ids of the paintings that open without an ad. */
    public static void recordUnlocked(Context context, String taskId) {
        HashSet<String> ids = Prefs.getStringSet(context, PREF_UNLOCKED_IDS);
        ids.add(taskId);
        Prefs.putStringSet(PREF_UNLOCKED_IDS, ids);
    }
}
