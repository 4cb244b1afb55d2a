package com.ixvonix.lib;

/**
 * Stand-in for a Google data transport backend (the SDK is not served here): decorate would add
 * the backend's metadata to an event; the stand-in passes it on unchanged.
 */
public class TransportBackendImpl {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
