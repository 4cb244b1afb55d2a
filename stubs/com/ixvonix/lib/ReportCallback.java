package com.ixvonix.lib;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's report-upload callback (a merged lambda), as the app's merged
 * code names it. It only keeps the reports it was given.
 */
public final class ReportCallback {
    public final List<?> reports;

    public ReportCallback(List<?> reports, int kind) {
        this.reports = reports;
    }
}
