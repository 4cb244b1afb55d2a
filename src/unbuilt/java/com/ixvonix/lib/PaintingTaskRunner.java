package com.ixvonix.lib;

/**
 * The run flag of a painting task's background load: the load delivers its result only while
 * running; once it is stopped (DispatchRunnable2 kind 3) its callback is told onStopped.
 */
public class PaintingTaskRunner {
    private volatile boolean running = true;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
