package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal logging message (the client info stamped on each usage
 * log; obfuscated name kept, since the app's merged MultiTaskCallback calls it). Billing is not
 * rebuilt: the message only holds its values.
 */
public final class zziq extends zzdr {
    final int count;
    final long time;

    public zziq() {
        this(0, 0L);
    }

    zziq(int count, long time) {
        this.count = count;
        this.time = time;
    }

    /** A builder that starts from this message's values. */
    public zzio zzo() {
        return new zzio(count, time);
    }
}
