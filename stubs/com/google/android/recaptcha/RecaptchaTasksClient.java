package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Stand-in for the reCAPTCHA Enterprise SDK's client (see Recaptcha); none is ever made. */
public interface RecaptchaTasksClient {

    /** Runs the action; the token task. */
    Task<String> executeTask(RecaptchaAction action);
}
