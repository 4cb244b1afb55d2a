package com.ixvonix.lib;

import java.io.File;

import org.json.JSONArray;

/**
 * Stand-in for the Facebook SDK's instrumentation report utility, as the app's merged code names
 * it. There is no report directory and nothing is sent.
 */
public final class ReportUtility {
    private ReportUtility() {
    }

    public static File getReportsDirectory() {
        return null;
    }

    public static void sendReports(String key, JSONArray reports, ReportCallback callback) {
    }
}
