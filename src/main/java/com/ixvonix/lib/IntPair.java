package com.ixvonix.lib;

/**
 * Two ints, such as a width and a height.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
