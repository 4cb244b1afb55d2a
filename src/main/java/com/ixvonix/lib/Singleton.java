package com.ixvonix.lib;

/** The one instance that AppUtils.getSingleton creates on first use. */
public final class Singleton {
    public static volatile Singleton instance;
}
