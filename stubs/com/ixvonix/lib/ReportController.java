package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Crashlytics' report controller (the SDK is not served here). There are no
 * cached reports, so preparing and sending them does nothing; reportsHandled completes when told.
 */
public class ReportController {
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final Worker worker = new Worker();
    public final TaskCompletionSource reportsHandled = new TaskCompletionSource();

    public static void prepareReports(ReportController controller) {
    }

    /** Sends cached reports: none here. */
    public static final class ReportCoordinator {
        public void sendReports(Object settings, WorkerExecutor executor) {
        }
    }

    /** The background worker; executor runs its jobs. */
    public static final class Worker {
        public final Object executor = new WorkerExecutor();
    }
}
