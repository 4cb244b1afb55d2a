package com.ixvonix.lib;

/** Stand-in for the Google data transport's event priority, in code order (0, 1, 2). */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
