package com.facebook;

/**
 * Stand-in for the Facebook SDK's logging behaviour enum (obfuscated name), with the one constant
 * the app's merged code passes.
 */
public enum K {
    APP_EVENTS
}
