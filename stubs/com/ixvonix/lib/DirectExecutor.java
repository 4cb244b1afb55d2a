package com.ixvonix.lib;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Messaging's direct executor (used by the merged MultiModeHandler in the
 * first commit): it runs each task at once on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
