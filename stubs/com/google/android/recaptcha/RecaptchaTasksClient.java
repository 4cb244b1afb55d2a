package com.google.android.recaptcha;

/** Stand-in for the reCAPTCHA Enterprise SDK's client (see Recaptcha); none is ever made. */
public interface RecaptchaTasksClient {
}
