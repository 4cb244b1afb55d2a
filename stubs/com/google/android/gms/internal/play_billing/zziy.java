package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal logging detail with one flag (obfuscated name kept, since
 * the app's merged MultiTaskCallback calls it); it is its own builder. Billing is not rebuilt.
 */
public final class zziy extends zzdr {
    boolean flag;

    public void zza(boolean flag) {
        this.flag = flag;
    }

    /** A copy to change. */
    public zziy zzo() {
        zziy copy = new zziy();
        copy.flag = flag;
        return copy;
    }
}
