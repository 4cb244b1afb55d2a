package com.google.android.recaptcha;

/** Stand-in for the reCAPTCHA Enterprise SDK's exception (see Recaptcha). */
public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
