package com.ixvonix.lib;

/**
 * Stand-in for Crashlytics' result of sending a report (read by the merged MultiCallback2 in the
 * first commit). Only the type is used.
 */
public final class ReportResult {
}
