package com.ixvonix.lib;

/** Stand-in for the Facebook SDK's instrumentation switches, as the app's merged code names them. */
public final class InstrumentSettings {
    public static volatile boolean crashShieldEnabled;

    private InstrumentSettings() {
    }
}
