package com.ixvonix.lib;

/**
 * One of the two lazily held values that CacheRegistry builds through ServiceFactory cases 4 and
 * 5, told apart by kind. Nothing in the app reads more of it than its kind.
 */
public final class KindProvider {
    public final int kind;

    public KindProvider(int kind) {
        this.kind = kind;
    }
}
