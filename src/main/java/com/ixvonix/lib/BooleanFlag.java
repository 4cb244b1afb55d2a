package com.ixvonix.lib;

/** A boolean that callbacks can change in place. */
public final class BooleanFlag {
    public boolean value;
}
