package com.ixvonix.lib;

/** Told when a trigger fires. */
public interface TriggerListener {
    void onTriggered();
}
