package com.google.firebase.installations;

/**
 * Stand-in for Firebase Installations' component registrar (com.google.firebase:
 * firebase-installations), which the registry here does not serve. It makes no component: a
 * answers null.
 */
public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
