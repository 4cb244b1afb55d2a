package com.ixvonix.lib;

/**
 * Stand-in for Firebase Performance Monitoring's trace metric proto, which DispatchingHandler's
 * trace kind builds from a Trace; the SDK is not in this build and nothing sends the proto.
 */
public class TraceMetricProto {
    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }
}
