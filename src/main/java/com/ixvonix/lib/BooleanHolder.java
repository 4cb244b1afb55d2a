package com.ixvonix.lib;

/** A boolean that callbacks share and set (for instance: the rewarded ad granted its reward). */
public final class BooleanHolder {
    public boolean value;
}
