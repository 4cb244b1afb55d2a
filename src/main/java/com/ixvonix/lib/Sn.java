package com.ixvonix.lib;

/**
 * A handle on running work (a subscription or a scheduled task): b() cancels it, c() tells whether
 * it is cancelled or over.
 */
public interface Sn {
    void b();

    boolean c();
}
