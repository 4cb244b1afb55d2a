package com.ixvonix.lib;

/** Stand-in for Firebase Auth's reCAPTCHA failure (renamed into this package). */
public class RecaptchaTaskFailure extends Exception {
    public RecaptchaTaskFailure(String message) {
        super(message);
    }
}
