package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a second kind of Play Billing internal usage-log event (obfuscated name kept,
 * since the app's merged MultiTaskCallback calls it). Billing is not rebuilt.
 */
public final class zzhz extends zzdr {
    final zziy detail;

    public zzhz() {
        this(new zziy());
    }

    zzhz(zziy detail) {
        this.detail = detail;
    }

    public zzhx zzo() {
        return new zzhx(detail);
    }

    public zziy zzc() {
        return detail;
    }
}
