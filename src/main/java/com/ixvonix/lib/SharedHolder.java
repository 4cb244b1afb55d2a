/*
 * Static holder for one shared ConfigHelper and a volatile instance slot.
 */
package com.ixvonix.lib;

public final class SharedHolder {
    public static final ConfigHelper pool = new ConfigHelper(12);
    public static volatile SharedHolder instance;
}
