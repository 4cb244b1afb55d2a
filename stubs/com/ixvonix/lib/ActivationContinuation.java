package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Remote Config's continuation after a config is activated (the SDK is not served here): answers whether it was stored. */
public final class ActivationContinuation implements Continuation<ConfigContainer, Boolean> {
    private final RemoteConfigActivator activator;

    public ActivationContinuation(RemoteConfigActivator activator) {
        this.activator = activator;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        return task.isSuccessful();
    }
}
