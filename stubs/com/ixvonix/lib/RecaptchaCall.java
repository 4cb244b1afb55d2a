package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Auth's reCAPTCHA-protected call (the SDK is not in this build): the call
 * run with the token, which DispatchingHandler's kind 17 hands on. Nothing implements it here.
 */
public interface RecaptchaCall {
    Task executeWithToken(String token);
}
