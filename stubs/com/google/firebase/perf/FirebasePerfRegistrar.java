package com.google.firebase.perf;

/**
 * Stand-in for Firebase Performance's component registrar (com.google.firebase:firebase-perf),
 * which the registry here does not serve. It makes no component: a answers null.
 */
public class FirebasePerfRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
