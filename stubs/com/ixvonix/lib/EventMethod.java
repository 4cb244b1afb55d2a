package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's codeless event-binding mapping method, as the app's merged code
 * names it.
 */
public enum EventMethod {
    MANUAL,
    INFERENCE
}
