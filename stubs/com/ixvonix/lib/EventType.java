package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's codeless event-binding action type, as the app's merged code
 * names it.
 */
public enum EventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
