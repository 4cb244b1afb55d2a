package com.ixvonix.lib;

/** Holds the current DayState (DefaultValueSupplier case 7), built on first use. */
public final class DayStateStore {
    public static final LazyValue3 state = CalendarUtil.lazy(new DefaultValueSupplier(7));

    private DayStateStore() {
    }

    /** Builds the state now if it was not built yet. */
    public static void ensureInitialized() {
        state.getValue();
    }
}
