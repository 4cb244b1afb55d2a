package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig), with only the
 * members the app calls.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    boolean asBoolean();

    int getSource();
}
