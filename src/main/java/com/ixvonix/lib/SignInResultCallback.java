/*
 * Shows a short "Log in failed." toast when a sign-in result reports failure, but only while
 * fragment is added, so a result that arrives after the page has gone shows nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Kind 0: My Works hears a sign-in result; a failed one is shown as "Log in failed." */
public final class SignInResultCallback implements ResultCallback {
    public final int kind;
    public final Fragment fragment;
    public final Activity activity;

    public SignInResultCallback(int kind, Fragment fragment, Activity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    public void onSignInResult(boolean success) {
        if (!success && fragment.isAdded()) {
            // The toast takes activity as its context, so activity must be non-null whenever
            // fragment is added.
            Toast.makeText(activity, R.string.log_in_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void drawPack(Object pack) {
    }

    @Override
    public Object get() {
        return this;
    }
}
