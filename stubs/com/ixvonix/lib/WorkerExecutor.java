package com.ixvonix.lib;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Crashlytics' worker executor: runs work on the calling thread. */
public class WorkerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
