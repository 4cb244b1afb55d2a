package com.ixvonix.lib;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase component container, as the app's merged code names it. Firebase is
 * not here, so it holds one component: the background executor (asked for as an Executor under
 * ExecutorQualifier). Anything else gives null.
 */
public final class AppContainer implements Vz {
    public static AppContainer instance;

    private ExecutorService background;

    public AppContainer(Application application) {
    }

    public synchronized Object get(Qualified qualified) {
        if (qualified.qualifier == ExecutorQualifier.class && qualified.type == Executor.class) {
            if (background == null) {
                background = Executors.newCachedThreadPool();
            }
            return background;
        }
        return null;
    }
}
