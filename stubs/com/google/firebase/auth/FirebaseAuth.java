package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), the sign-in service
 * behind the cloud save, which the registry here does not serve. It has only the members the app
 * calls, and nobody is ever signed in: b(), the signed-in user, is always null.
 */
public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user: always null here (not signed in). */
    public Object b() {
        return null;
    }

    /** Signs the user out: nobody is signed in here, so there is nothing to do. */
    public void signOut() {
    }
}
