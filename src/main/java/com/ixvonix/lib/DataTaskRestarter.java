package com.ixvonix.lib;

/** Restarts a task's data work and reports to the sink whether the restart was recorded. */
public interface DataTaskRestarter {
    void restartDataTasks(RecommendSink sink);
}
