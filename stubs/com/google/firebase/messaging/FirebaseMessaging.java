package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the
 * registry here does not serve. Only the members the app's merged classes touch, under the SDK's
 * short names: l, the shared handler the SDK keeps (never set here); e, which hands on a new
 * registration token (it goes nowhere: there is no messaging service); a, the app it belongs to;
 * c, its context, and c(context), the store of its tokens (empty preferences); i, its metadata.
 */
public class FirebaseMessaging {
    public static Object l;

    public final App a = new App();
    public Object c;
    public final Metadata i = new Metadata();

    public void e(String token) {
    }

    /** The token store of the context: no preferences here. */
    public static Store c(Object context) {
        return new Store();
    }

    /** The Firebase app of the messaging instance: the default app, never deleted. */
    public static final class App {
        public void checkNotDeleted() {
        }

        public String getName() {
            return "[DEFAULT]";
        }

        public String getPersistenceKey() {
            return "";
        }
    }

    /** The store of tokens: its preferences (none here). */
    public static final class Store {
        public Object preferences;
    }

    /** The app metadata: no version is known here. */
    public static final class Metadata {
        public String getAppVersion() {
            return null;
        }
    }
}
