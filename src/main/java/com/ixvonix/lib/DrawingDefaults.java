package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Shared holders of the painting side; hintHolderLazy is the hint balance's live data.
 */
public final class DrawingDefaults {
    public static final LazyValue<HintCountHolder> hintHolderLazy = LazyFactory.create((Function0<HintCountHolder>) HintCountHolder::new);

    private DrawingDefaults() {
    }
}
