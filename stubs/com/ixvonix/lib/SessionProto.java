package com.ixvonix.lib;

/** Stand-in for Firebase Performance Monitoring's session proto (see TraceMetricProto). */
public class SessionProto {
}
