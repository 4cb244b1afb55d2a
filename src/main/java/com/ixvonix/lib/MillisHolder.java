/*
 * Wraps one immutable long millisecond value set at construction.
 */
package com.ixvonix.lib;

public final class MillisHolder {
    public final long millis;

    public MillisHolder(long millis) {
        this.millis = millis;
    }
}
