package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's flush reason enum (obfuscated name), with the one constant the
 * app's merged code passes.
 */
public enum p {
    EXPLICIT
}
