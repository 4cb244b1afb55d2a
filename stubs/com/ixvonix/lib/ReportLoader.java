package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's instrumentation report loader, as the app's merged code names
 * it: a report file is read as an invalid report.
 */
public final class ReportLoader {
    private ReportLoader() {
    }

    public static CrashReport loadReport(File file) {
        return new CrashReport();
    }
}
