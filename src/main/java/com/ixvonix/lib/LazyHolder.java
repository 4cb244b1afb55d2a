/*
 * Holds three shared lazy values. LazyFactory creates each one from a ResultSupplierCallable of a
 * different kind: 3, 0 and 1.
 */
package com.ixvonix.lib;

public abstract class LazyHolder {
    public static final LazyValue lazyFirst = LazyFactory.create(new ResultSupplierCallable(3));
    public static final LazyValue lazySecond = LazyFactory.create(new ResultSupplierCallable(0));
    public static final LazyValue lazyThird = LazyFactory.create(new ResultSupplierCallable(1));
    static {
        int versionCode = BuildInfo.versionCode;
        LazyFactory.create(new ResultSupplierCallable(2));
    }
}
