package com.ixvonix.lib;

import java.util.Comparator;

/**
 * Stand-in for the Facebook SDK's report comparator (a merged lambda), as the app's merged code
 * names it: every report sorts as equal.
 */
public final class ReportComparator implements Comparator<Object> {
    public ReportComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
