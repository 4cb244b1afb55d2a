package com.ixvonix.lib;

/** Stand-in for the Google data transport's default scheduler (the SDK is not served here): its store and work scheduler. */
public class UploadScheduler {
    /** Schedules an upload of a context's events. */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }

    public Object eventStore;
    public WorkScheduler workScheduler = (context, attempt, force) -> { };
}
