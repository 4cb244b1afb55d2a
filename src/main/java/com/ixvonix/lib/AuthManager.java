package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The cloud-save sign-in state: the signed-in user and the Firebase ID token (kept in Prefs as
 * "pref_firebase_sign_in_user_token" by the token fetch, CallbackDispatcher's default kind).
 */
public final class AuthManager {
    /** The signed-in user, as Firebase names it; null when nobody is signed in. */
    public static String userId;
    /** The last Firebase ID token fetched; null until one is. */
    public static String idToken;

    private AuthManager() {
    }

    /**
     * After Firebase reported a successful sign-in with a credential (CallbackDispatcher kind 1):
     * takes the signed-in user from Firebase. When Firebase has no user after all, onFailure runs.
     */
    public static void onSignInSuccess(FragmentActivity activity, DeferredAction onFailure) {
        Object user = FirebaseAuth.getInstance().b();
        if (user == null || activity.isFinishing()) {
            userId = null;
            onFailure.invoke();
            return;
        }
        userId = user.toString();
    }
}
