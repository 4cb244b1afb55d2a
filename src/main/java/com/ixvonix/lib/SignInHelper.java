package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Whether the user is signed in for the cloud save (silent log-in check). Also called
 * PlayGamesSignIn by some callers.
 */
public final class SignInHelper {

    private SignInHelper() {
    }

    public static boolean isSignedIn(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return FirebaseAuth.getInstance().b() != null;
    }
}
