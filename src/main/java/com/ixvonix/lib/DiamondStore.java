package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The diamond balance's live-data holder, created on first use.
 */
public final class DiamondStore {
    public static final LazyValue<DiamondCountHolder> holderLazy = LazyFactory.create((Function0<DiamondCountHolder>) DiamondCountHolder::new);

    private DiamondStore() {
    }
}
