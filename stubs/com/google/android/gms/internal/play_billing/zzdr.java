package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing library's internal logging message base (obfuscated name kept,
 * since the app's merged MultiTaskCallback calls it). Billing is not rebuilt here: its usage log
 * is never sent, so a message serializes to no bytes.
 */
public abstract class zzdr {
    /** The message's wire bytes: none, since nothing is sent. */
    public byte[] zzQ() {
        return new byte[0];
    }
}
