package com.ixvonix.lib;

/** A flag that several listeners share and change. */
public final class FlagRef {
    public boolean value;
}
