package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' crash report controller (read by the merged MultiModeHandler in the
 * first commit): the members that code reads, none of them set up here.
 */
public final class CrashReportController {
    public static final com.facebook.internal.L REPORT_FILTER = new com.facebook.internal.L(0);

    public FileStore fileStore;
    public SessionReporter sessionReporter;
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public Object dataCollection;
    public BackgroundWorker backgroundWorker;

    /** Crashlytics' session reporter: its report store. */
    public static final class SessionReporter {
        public ReportStore reportStore;
    }

    /** Crashlytics' report store: the file store it writes to. */
    public static final class ReportStore {
        public FileStore fileStore;
    }

    /** Crashlytics' background worker: its executor. */
    public static final class BackgroundWorker {
        public Object executor;
    }
}
