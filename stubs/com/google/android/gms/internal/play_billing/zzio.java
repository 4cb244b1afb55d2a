package com.google.android.gms.internal.play_billing;

/** Stand-in builder of zziq (see zziq). */
public final class zzio {
    private int count;
    private long time;

    zzio(int count, long time) {
        this.count = count;
        this.time = time;
    }

    public void zzc(int count) {
        this.count = count;
    }

    public void zzo(long time) {
        this.time = time;
    }

    public zziq zzg() {
        return new zziq(count, time);
    }
}
