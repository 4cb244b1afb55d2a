package com.applovin.impl;

import java.util.concurrent.Executor;

/** Stand-in for an AppLovin SDK internal (an ad unit's mediation config; the SDK is not served here): a type the app's merged callbacks pass on. */
public class g4 {
    /** A task the config runs on an executor. */
    public interface b {
    }

    /** Runs a task of the config on the executor: no SDK work runs here, so nothing is run. */
    public static void a(g4 host, Executor executor, b task) {
    }

    /** A callback of the config with one value (the SDK's nested "a"); the merged callbacks implement it. */
    public interface a {
        void a(Object value);
    }
}
