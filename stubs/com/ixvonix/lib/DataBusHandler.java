package com.ixvonix.lib;

/**
 * Stand-in for an SDK's event-bus handler that the app's merged code posts to; the SDK is not served
 * here, so dispatch does nothing.
 */
public class DataBusHandler {
    public void dispatch(Object info, Throwable error) {
    }
}
