package com.smartcross.app.pushmsg;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push library's message manager (the push library is not served here). It
 * delivers nothing: onAction only keeps the actions it was given, in order.
 */
public final class PushMsgManager {
    /** Stand-in only: the actions received, each as its name and its extras. */
    public static final List<Object[]> actions = new ArrayList<>();

    private PushMsgManager() {
    }

    public static void onAction(String action, Bundle extras) {
        synchronized (actions) {
            actions.add(new Object[]{action, extras});
        }
    }
}
