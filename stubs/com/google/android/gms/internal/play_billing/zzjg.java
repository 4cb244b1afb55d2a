package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing internal usage-log record (client info plus one event; obfuscated
 * name kept, since the app's merged MultiTaskCallback calls it). Billing is not rebuilt: the
 * record only holds its parts.
 */
public final class zzjg extends zzdr {
    final zziq clientInfo;
    final Object event;

    zzjg(zziq clientInfo, Object event) {
        this.clientInfo = clientInfo;
        this.event = event;
    }

    /** A new record builder. */
    public static zzje zza() {
        return new zzje();
    }
}
