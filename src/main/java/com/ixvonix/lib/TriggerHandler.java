package com.ixvonix.lib;

/** Does the work of a fired trigger (TriggerListener hands on to it). */
public interface TriggerHandler {
    void handleTrigger();
}
