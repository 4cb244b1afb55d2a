package com.ixvonix.lib;

/** Constants of the flow page: the names of its categories (DefaultValueFactory case 11). */
public final class ModelConstants {
    public static final LazyValue3 categoryNames = CalendarUtil.lazy(new DefaultValueFactory(11));

    private ModelConstants() {
    }
}
