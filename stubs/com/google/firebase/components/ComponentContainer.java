package com.google.firebase.components;

/**
 * Stand-in for Firebase components' ComponentContainer (the SDK is not served here): hands out a
 * registered component by its (qualified) key. Nothing is registered here, so get gives null.
 */
public interface ComponentContainer {
    Object get(Object key);
}
