package com.ixvonix.lib;

/** An option that is on or off. */
public class ToggleOption {
    public boolean checked;
}
