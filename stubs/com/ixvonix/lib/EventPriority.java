package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's event priority (Priority; the SDK is not served here).
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
