/*
 * Two constant L70 key lists: one with a single key, one with four.
 */
package com.ixvonix.lib;

public abstract class QueryKeys {
    public static final L70 singleKey = L70.t(new String[]{"a"});
    public static final L70 multiKeys = L70.t(new String[]{"fc", "sc", "sw", "t"});
}
