package com.ixvonix.lib;

import com.google.android.datatransport.Priority;

/**
 * Stand-in for Firebase datatransport's transport context (backend name, extras, priority), as the
 * app's merged code names it; the library is not served here.
 */
public class DeliveryContext {
    public final Priority priority;

    public DeliveryContext(Priority priority) {
        this.priority = priority;
    }

    /** The same context with another priority. */
    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(priority);
    }
}
