package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * The account behind picture uploads: the same Firebase sign-in as the cloud save (SignInHelper).
 * An upload asked for while signed out waits in pendingUpload until the log-in is done.
 */
public final class AccountHelper {
    /** The upload that started the log-in; null when none waits. */
    public static UgcResourceUpload pendingUpload;

    private AccountHelper() {
    }

    public static boolean isLoggedIn(Context context) {
        return SignInHelper.isSignedIn(context);
    }

    /**
     * Keeps request to send after the log-in. The log-in itself is the sign-in service's screen,
     * which is not part of this build (Firebase Auth is a stand-in here that never signs in).
     */
    public static void startLogin(UgcResourceUpload request, FragmentActivity activity) {
        pendingUpload = request;
    }
}
