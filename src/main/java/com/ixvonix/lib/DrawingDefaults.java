package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Shared holders of the painting side; hintHolderLazy is the hint balance's live data.
 */
public final class DrawingDefaults {
    public static final LazyValue<HintCountHolder> hintHolderLazy = LazyFactory.create((Function0<HintCountHolder>) HintCountHolder::new);

    private DrawingDefaults() {
    }

    /*
     * Counts that the painting and store code reads. Nothing in the app's strings or layouts
     * names a count ("Watch a video to get hints", "You got a hint!"), so a hint video's reward
     * (amount from the reward dialog, hintsPerReward from the hint button; double hints are twice
     * it) is the smallest that makes it a reward: one hint, as the rewarded ad stand-in's reward
     * is. hintMultiplier is the reward break's, rewardCount x 2 (3 x 2 = 6 in PaintingTaskRunnable).
     * A week or month subscription grants at least one period of its length: the smallest count, 1.
     */
    public static int amount = 1;
    public static int hintMultiplier = 2;
    public static int hintsPerReward = 1;
    public static int weekPeriodCount = 1;
    public static int monthPeriodCount = 1;
}
