package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's instrumentation file utility, as the app's merged code names it.
 * The SDK is not here: there is no report directory, no report to read, and nothing is sent.
 */
public final class ReportFiles {
    private ReportFiles() {
    }

    public static File getReportDir() {
        return null;
    }

    public static JSONObject readJson(String fileName) {
        return null;
    }

    public static void sendReports(String key, JSONArray reports, com.facebook.e callback) {
    }
}
