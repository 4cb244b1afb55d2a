package com.ixvonix.lib;

import java.util.HashMap;

/**
 * Stand-in for Firebase Auth's reCAPTCHA handler state (renamed into this package), with the
 * fields MultiTaskCallback sets: the last config, the app context holder and the clients per
 * tenant. Sign-in is not rebuilt.
 */
public final class RecaptchaSession {
    public Object lastResult;
    public Object contextHolder;
    public final Object tasksClients = new HashMap();
}
