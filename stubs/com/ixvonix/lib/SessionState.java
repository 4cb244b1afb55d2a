package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's activity-lifecycle session state, as the app's merged code names
 * it: the current session, the source-application text logged with it, and a log tag.
 */
public final class SessionState {
    public static volatile SessionInfo currentSession;
    public static volatile String sourceInfo;
    public static final String tag = "SessionState";

    private SessionState() {
    }
}
