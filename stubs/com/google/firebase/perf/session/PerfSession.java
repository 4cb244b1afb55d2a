package com.google.firebase.perf.session;

import com.ixvonix.lib.SessionProto;

import java.util.List;

/**
 * Stand-in for Firebase Performance Monitoring's session (see the Trace stand-in); e turns a
 * list of sessions into their protos, none here.
 */
public class PerfSession {
    public static SessionProto[] e(List sessions) {
        return null;
    }
}
