package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the reCAPTCHA Enterprise SDK's entry point, which the app's merged
 * MultiTaskCallback calls during sign-in. Sign-in is not rebuilt: no client can be had, so the
 * task always fails.
 */
public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException("reCAPTCHA is not available"));
    }
}
