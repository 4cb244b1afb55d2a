package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal custom usage-log event (obfuscated name kept, since the
 * app's merged MultiTaskCallback names it). Billing is not rebuilt.
 */
public final class zzjm extends zzdr {
}
