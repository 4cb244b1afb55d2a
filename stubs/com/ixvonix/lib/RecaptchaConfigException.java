package com.ixvonix.lib;

/**
 * Stand-in for Firebase Auth's error on fetching the reCAPTCHA configuration (the SDK is not in
 * this build); DispatchingHandler's reCAPTCHA kind tests for it. Nothing throws it here.
 */
public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
