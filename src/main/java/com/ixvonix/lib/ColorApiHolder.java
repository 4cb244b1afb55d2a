package com.ixvonix.lib;

/** The country-config client (ServiceFactory case 21), built once on first use under lock. */
public final class ColorApiHolder {
    public static final Object lock = new Object();
    public static final LazyValueImpl config = CalendarUtil.lazy(new ServiceFactory(21));

    private ColorApiHolder() {
    }
}
