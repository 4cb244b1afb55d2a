package com.ixvonix.lib;

/** A day's state: the value the day screens show (null until set). */
public final class DayState {
    public Object value;
}
