package com.google.android.gms.internal.play_billing;

/** Stand-in builder of zzjg (see zzjg); the last event set wins. */
public final class zzje {
    private zziq clientInfo;
    private Object event;

    public void zzn(zziq clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void zza(zzhv event) {
        this.event = event;
    }

    public void zzb(zzhz event) {
        this.event = event;
    }

    public void zzo(zzjm event) {
        this.event = event;
    }

    public zzjg zzg() {
        return new zzjg(clientInfo, event);
    }
}
