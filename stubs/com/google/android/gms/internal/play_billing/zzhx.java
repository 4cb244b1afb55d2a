package com.google.android.gms.internal.play_billing;

/** Stand-in builder of zzhz (see zzhz). */
public final class zzhx {
    private zziy detail;

    zzhx(zziy detail) {
        this.detail = detail;
    }

    public void zzc(zziy detail) {
        this.detail = detail;
    }

    public zzhz zzg() {
        return new zzhz(detail);
    }
}
