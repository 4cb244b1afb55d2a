package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * The result of the sign-in screen My Works starts for the cloud save (request 9002). Sign-in is
 * not available in this build (see GameDataSync), so a result only tells the callback it failed.
 */
public final class ResultHelper {
    public static final String key = "sign_in_result";

    private ResultHelper() {
    }

    public static void handle(Activity activity, Intent intent, SignInResultCallback callback) {
        callback.onSignInResult(false);
    }
}
