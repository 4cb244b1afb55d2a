package com.ixvonix.lib;

/** Makes an instance of a class without running any constructor (Gson's UnsafeAllocator). */
public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public Object allocate(Class<?> type) throws Exception {
        return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
