package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the
 * registry here does not serve. Only the members the app's merged classes touch: l, the shared
 * handler the SDK keeps (never set here), and e, which hands on a new registration token (it
 * goes nowhere: there is no messaging service).
 */
public class FirebaseMessaging {
    public static Object l;

    public void e(String token) {
    }
}
