package com.ixvonix.lib;

/** Stand-in for the Google data transport's backend names. */
public enum TransportConfig {
    PLAY_BILLING
}
