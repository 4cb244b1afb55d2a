package com.ixvonix.lib;

import java.util.List;
import java.util.Map;

/** Stand-in for the builder of the trace metric proto (see TraceMetricProto); it keeps nothing. */
public class TraceMetricBuilder {
    public void setName(String name) {
    }

    public void setStartTime(long startMicros) {
    }

    public void setDuration(long durationMicros) {
    }

    public void putCounter(long value, String name) {
    }

    public void addSubtrace(TraceMetricProto subtrace) {
    }

    public void putAttributes(Map attributes) {
    }

    public void addSessions(List sessions) {
    }

    public TraceMetricProto build() {
        return new TraceMetricProto();
    }
}
