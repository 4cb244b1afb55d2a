package com.ixvonix.lib;

/** Something that reads a checked state. */
public interface Checkable {
    boolean isChecked();
}
