package com.ixvonix.lib;

/** An int that several listeners share and change. */
public final class ValueRef {
    public int value;
}
