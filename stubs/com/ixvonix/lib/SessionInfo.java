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

    public SessionInfo() {
    }

    /** A session that started at sessionStartTime (ms) and was last active at sessionLastEventTime. */
    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.sessionLastEventTime = sessionLastEventTime;
    }

    /** Saves the session for the next start: the stand-in keeps it in memory only. */
    public void persist() {
    }
}
