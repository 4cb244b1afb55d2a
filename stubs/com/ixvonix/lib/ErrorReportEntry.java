package com.ixvonix.lib;

/** Stand-in for the Facebook SDK's error report record: its file, time and message. */
public final class ErrorReportEntry {
    public String fileName;
    public Long timestamp;
    public String errorMessage;
}
