/*
 * Predicate callback for PaintingTaskBrief items. It parses each item's date string with the
 * supplied SimpleDateFormat, compares the result with a cutoff and returns a Boolean. Both type
 * values run the same check. A date string that fails to parse rethrows the checked ParseException
 * out of invoke without wrapping it.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Accepts painting tasks without a date or dated after the cutoff date.
 */
public final class PaintingTaskDateFilter implements Callback1 {

    public final int type;
    /**
     * The shared SimpleDateFormat keeps parse state between calls, so one filter must not be
     * invoked from several threads at once.
     */
    public final SimpleDateFormat dateFormat;
    public final Date cutoffDate;

    public PaintingTaskDateFilter(SimpleDateFormat dateFormat, Date cutoffDate, int type) {
        this.type = type;
        this.dateFormat = dateFormat;
        this.cutoffDate = cutoffDate;
    }

    @Override
    public Object invoke(Object p) {
        try {
            switch (this.type) {
                case 0: {
                    PaintingTaskBrief it = (PaintingTaskBrief) p;
                    Checks.requireNotNullParam(it, "item");
                    if (Strings.isNullOrEmpty(it.getDate())) {
                        return true;
                    }
                    // parse(String) reads from the start of the text and throws ParseException
                    // when no date can be read there.
                    Date date = this.dateFormat.parse(it.getDate());
                    // after is strict: a date equal to the cutoff instant yields false.
                    return date != null && date.after(this.cutoffDate);
                }
                default: {
                    PaintingTaskBrief it = (PaintingTaskBrief) p;
                    Checks.requireNotNullParam(it, "item");
                    if (Strings.isNullOrEmpty(it.getDate())) {
                        return true;
                    }
                    Date date = this.dateFormat.parse(it.getDate());
                    return date != null && date.after(this.cutoffDate);
                }
            }
        } catch (ParseException e) {
            // T is inferred as RuntimeException here, so no throws clause is needed, yet the
            // original ParseException propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the thrown object keeps its real checked type.
        throw (T) thrown;
    }
}
