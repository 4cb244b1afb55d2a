package com.ixvonix.lib;

/** A list item that is on or off. */
public class ToggleItem {
    public boolean checked;
}
