/*
 * Runs one of three jobs chosen by constructor. Kind 0 tracks an app session in the shared
 * SessionState: the first event opens a session and logs activation, a gap longer than the limit
 * closes the old session and opens a new one, and a shorter gap over one second counts an
 * interruption. Every kind 0 run then stamps the event time and persists the session. Kinds 1 and
 * 2 only forward their fields to library methods.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.unity3d.mediation.LevelPlayAdError;

public final class SessionTrackTask implements Runnable {
    public final int kind;

    public final long time;

    public final Object first;

    public final Object second;

    /**
     * Note the parameter order: the Context is stored as second and the event name as first.
     */
    public SessionTrackTask(Context second, String first, long time) {
        this.kind = 0;
        this.time = time;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            long time = this.time;
            String name = (String) this.first;
            Context context = (Context) this.second;
            SessionInfo sessionInfo = SessionState.currentSession;
            Long lastEventTime;
            // Read before a session may be created, so a brand-new session skips the gap checks
            // below.
            if (sessionInfo == null) {
                lastEventTime = null;
            } else {
                lastEventTime = (Long) sessionInfo.sessionLastEventTime;
            }
            if (SessionState.currentSession == null) {
                SessionState.currentSession = new SessionInfo(Long.valueOf(time), null);
                AppHelper helper = AppHelper.helper;
                String sourceInfo = SessionState.sourceInfo;
                Checks.checkExpression(context, "appContext");
                AppHelper.logActivateApp(context, name, sourceInfo);
            } else if (lastEventTime != null) {
                long elapsed = time - lastEventTime;
                String tag = SessionState.tag;
                com.facebook.internal.y settingsManager = com.facebook.internal.y.a;
                com.facebook.internal.v settings = com.facebook.internal.y.b(FacebookSdk.getApplicationId());
                // The limit is 60 × 1000 = 60000 ms when no settings exist for the app id,
                // otherwise settings.b × 1000; with the default, a last event at 10000 and time
                // 75000 give 65000, which starts a new session.
                if (elapsed > (settings == null ? 60 : settings.b) * 1000) {
                    AppHelper helper = AppHelper.helper;
                    AppHelper.logDeactivateApp(name, SessionState.currentSession, SessionState.sourceInfo);
                    String sourceInfo = SessionState.sourceInfo;
                    Checks.checkExpression(context, "appContext");
                    AppHelper.logActivateApp(context, name, sourceInfo);
                    SessionState.currentSession = new SessionInfo(Long.valueOf(time), null);
                } else if (elapsed > 1000L) {
                    SessionInfo sessionInfo2 = SessionState.currentSession;
                    if (sessionInfo2 != null) {
                        sessionInfo2.interruptionCount++;
                    }
                }
            }
            // Every kind 0 run stamps the new time, so the next gap is measured from this event.
            SessionInfo sessionInfo3 = SessionState.currentSession;
            if (sessionInfo3 != null) {
                sessionInfo3.sessionLastEventTime = time;
            }
            SessionInfo sessionInfo4 = SessionState.currentSession;
            if (sessionInfo4 != null) {
                sessionInfo4.persist();
            }
            return;
        }
        if (kind == 1) {
            LevelPlayAdError error = (LevelPlayAdError) this.second;
            com.ironsource.hm.s((com.ironsource.hm) this.first, this.time, error);
            return;
        }
        // Any kind other than 0 or 1 takes this path, which is kind 2 from its constructor.
        long time = this.time;
        com.applovin.impl.w4.a((com.applovin.impl.w4) this.first, (Thread) this.second, time);
    }

    public SessionTrackTask(com.applovin.impl.w4 first, Thread second, long time) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    public SessionTrackTask(com.ironsource.hm first, long time, LevelPlayAdError second) {
        this.kind = 1;
        this.first = first;
        this.time = time;
        this.second = second;
    }
}
