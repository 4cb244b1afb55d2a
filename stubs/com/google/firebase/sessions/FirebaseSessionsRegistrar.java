package com.google.firebase.sessions;

/**
 * Stand-in for Firebase Sessions' component registrar (com.google.firebase:firebase-sessions),
 * which the registry here does not serve. It makes no component: each factory answers null.
 */
public class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }

    public static Object d(Object container) {
        return null;
    }

    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
