package com.ixvonix.lib;

import android.util.Log;

/**
 * One class that the first commit's merged code uses in several roles: the marker a continuation's
 * tryResume answers with (emptyToken: nothing to resume with), the download engine's logger
 * (debug/error under a tag, while enabled), the holder of the ad request agent, and the adapter info
 * handed to list slot factories.
 */
public class ResumeToken {
    /** Marks that there is no value to resume with. */
    public static final ResumeToken emptyToken = new ResumeToken("EMPTY");

    public final String tag;
    public boolean enabled = true;
    public String requestAgent;

    public ResumeToken(String tag) {
        this.tag = tag;
    }

    public final void debug(String message) {
        if (this.enabled) {
            Log.d(this.tag, message);
        }
    }

    public final void error(Throwable throwable, String message) {
        if (this.enabled) {
            Log.e(this.tag, message, throwable);
        }
    }

    @Override
    public String toString() {
        return "<" + this.tag + ">";
    }
}
