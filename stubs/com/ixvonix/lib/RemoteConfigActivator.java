package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's activation step (the SDK is not served here): the
 * activated configs cache and the executor activation continues on.
 */
public class RemoteConfigActivator {
    /** Keeps the last activated config in memory. */
    public static final class ActivatedCache {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> put(ConfigContainer container) {
            this.container = container;
            return Tasks.forResult(container);
        }
    }

    public final ActivatedCache activatedCache = new ActivatedCache();
    public Executor executor = Runnable::run;
}
