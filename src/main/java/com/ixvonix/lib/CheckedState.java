package com.ixvonix.lib;

/** Something that is on or off. */
public interface CheckedState {
    boolean isChecked();
}
