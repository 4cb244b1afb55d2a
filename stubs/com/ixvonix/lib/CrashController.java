package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Crashlytics' crash controller (the SDK is not served here): it sends nothing. */
public class CrashController {
    public final CrashWorkers workers = new CrashWorkers();
    public final ReportManager reportManager = new ReportManager();

    public static Task startReportTask(CrashController controller) {
        return Tasks.forResult(null);
    }

    /** Stand-in for Crashlytics' report manager. */
    public static class ReportManager {
        public Task sendReports(Object executor, TaskWorker worker) {
            return Tasks.forResult(null);
        }
    }
}
