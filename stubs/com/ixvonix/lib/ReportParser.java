package com.ixvonix.lib;

import java.io.File;

/** Stand-in for the Facebook SDK's instrument report reader: every file gives an invalid report. */
public final class ReportParser {
    private ReportParser() {
    }

    public static CrashReport parse(File file) {
        return new CrashReport();
    }
}
