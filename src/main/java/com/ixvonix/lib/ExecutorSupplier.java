package com.ixvonix.lib;

/** Supplies a value (an executor for AppUtils) on each call. */
public interface ExecutorSupplier {
    Object get();
}
