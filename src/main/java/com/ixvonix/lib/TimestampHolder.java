package com.ixvonix.lib;

/** A mutable time in milliseconds shared between an animator's listeners. */
public final class TimestampHolder {
    public long value;
}
