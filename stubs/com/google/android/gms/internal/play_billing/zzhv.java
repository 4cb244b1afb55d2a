package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal usage-log event (obfuscated name kept, since the app's
 * merged MultiTaskCallback calls it). Billing is not rebuilt: the event only holds its detail.
 */
public final class zzhv extends zzdr {
    final zziy detail;

    public zzhv() {
        this(new zziy());
    }

    zzhv(zziy detail) {
        this.detail = detail;
    }

    public zzht zzo() {
        return new zzht(detail);
    }

    public zziy zzd() {
        return detail;
    }
}
