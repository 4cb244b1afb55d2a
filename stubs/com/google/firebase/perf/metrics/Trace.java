package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Performance Monitoring's custom trace (the SDK is not in this build). It
 * holds only what DispatchingHandler's trace-metric kind reads: the name (d), start and end
 * clocks (k, l), counters (e), subtraces (h) and sessions (g). Nothing creates or records traces.
 */
public class Trace {
    public String d = "";
    public Timer k = new Timer();
    public Timer l = new Timer();
    public final Map<String, Counter> e = new ConcurrentHashMap<>();
    public final ArrayList<Trace> h = new ArrayList<>();
    public final List<PerfSession> g = new ArrayList<>();

    public Map<String, String> getAttributes() {
        return Collections.emptyMap();
    }
}
