package com.ixvonix.lib;

/** A view's own padding before insets were added: start, top, end and bottom. */
public final class InsetsConfig {
    public final int startBase;
    public final int topBase;
    public final int endBase;
    public final int bottomBase;

    public InsetsConfig(int startBase, int topBase, int endBase, int bottomBase) {
        this.startBase = startBase;
        this.topBase = topBase;
        this.endBase = endBase;
        this.bottomBase = bottomBase;
    }
}
