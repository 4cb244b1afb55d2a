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
     * Counts that the painting and store code reads (hints per hint reward and its multiplier,
     * the hint-ad amount, the periods of the week and month subscriptions). The first commit gives
     * no value for them, so they stay at 0 until one is set.
     */
    public static int amount;
    public static int hintMultiplier;
    public static int hintsPerReward;
    public static int weekPeriodCount;
    public static int monthPeriodCount;
}
