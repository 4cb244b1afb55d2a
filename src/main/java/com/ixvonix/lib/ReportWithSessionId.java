/*
 * An immutable value that pairs a Crashlytics report with its session id and an optional report
 * file, with equality and hashing over all three fields.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class ReportWithSessionId {
    public final File reportFile;
    public final CrashlyticsReport report;
    public final String sessionId;

    /**
     * report and sessionId are required and throw NullPointerException when null; reportFile may
     * be null.
     */
    public ReportWithSessionId(
            final CrashlyticsReport report, final String sessionId, final File reportFile) {
        if (report == null) {
            throw new NullPointerException("Null report");
        }
        this.report = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportWithSessionId) {
            ReportWithSessionId that = (ReportWithSessionId) o;
            // reportFile is compared null-aware, so two null files count as equal.
            return this.report.equals(that.report)
                    && this.sessionId.equals(that.sessionId)
                    && (this.reportFile == null
                            ? that.reportFile == null
                            : this.reportFile.equals(that.reportFile));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor hash over the same three fields that equals compares. A null file
        // contributes 0, so objects that are equal always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.report.hashCode();
        h *= 1000003;
        h ^= this.sessionId.hashCode();
        h *= 1000003;
        h ^= (this.reportFile == null) ? 0 : this.reportFile.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{"
                + "report="
                + report
                + ", "
                + "sessionId="
                + sessionId
                + ", "
                + "reportFile="
                + reportFile
                + "}";
    }
}
