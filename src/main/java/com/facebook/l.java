package com.facebook;

import com.ixvonix.lib.PaintingTaskLoader;

import java.util.concurrent.Callable;

/**
 * A background job for one painting id, picked by kind: 4 loads the painting for its screen
 * (PaintingTaskLoader.load: config parsed, saved progress restored). Run through a Qi0 on the I/O
 * scheduler.
 */
public final class l implements Callable<Object> {
    public final String taskId;
    public final int kind;

    public l(String taskId, int kind) {
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 4:
                return PaintingTaskLoader.load(taskId);
            default:
                throw new UnsupportedOperationException("No job of kind " + kind + " for " + taskId);
        }
    }
}
