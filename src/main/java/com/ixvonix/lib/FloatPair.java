/*
 * Mutable pair of x and y offsets, both starting at 0.
 */
package com.ixvonix.lib;

public final class FloatPair {
    public float offsetX;
    public float offsetY;
}
