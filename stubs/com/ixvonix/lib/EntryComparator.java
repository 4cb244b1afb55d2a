package com.ixvonix.lib;

import java.util.Comparator;

/**
 * Stand-in for the Facebook SDK's report ordering, as the app's merged code names it: error
 * reports newest first (by timestamp, missing ones last).
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Long a = first instanceof ErrorReportEntry ? ((ErrorReportEntry) first).timestamp : null;
        Long b = second instanceof ErrorReportEntry ? ((ErrorReportEntry) second).timestamp : null;
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return b.compareTo(a);
    }
}
