package com.ixvonix.lib;

/**
 * Stand-in for an SDK's event-bus event (its info and error) that the app's merged code posts; the
 * SDK is not served here.
 */
public class DataBusEvent {
    public Object info;
    public Throwable error;
}
