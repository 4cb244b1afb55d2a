package com.google.android.recaptcha;

/** Stand-in for the reCAPTCHA Enterprise SDK's action (see Recaptcha); none is ever made. */
public final class RecaptchaAction {
    private RecaptchaAction() {
    }
}
