package com.google.android.gms.internal.play_billing;

/** Stand-in builder of zzhv (see zzhv). */
public final class zzht {
    private zziy detail;

    zzht(zziy detail) {
        this.detail = detail;
    }

    public void zzn(zziy detail) {
        this.detail = detail;
    }

    public zzhv zzg() {
        return new zzhv(detail);
    }
}
