package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's app-events session info, as the app's merged code names it: the
 * fields that it reads.
 */
public final class SessionInfo {
    public Long timeBetweenSessions;
    public Long sessionStartTime;
    public Long sessionLastEventTime;
    public int interruptionCount;
    public SourceApplicationInfo sourceApplication;
}
