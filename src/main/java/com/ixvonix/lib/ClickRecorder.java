package com.ixvonix.lib;

/** Counts the clicks that went through a wrapping click listener. */
public interface ClickRecorder {
    void recordClick(int count);
}
