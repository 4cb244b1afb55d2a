package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's app-event flush behaviour enum (obfuscated name).
 */
public enum l {
    AUTO,
    EXPLICIT_ONLY
}
