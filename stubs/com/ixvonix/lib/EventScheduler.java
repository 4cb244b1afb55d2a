package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stand-in for the Google data transport's default event scheduler (the SDK is not served here):
 * its log, backend registry (by backend name; empty, since no backend is here) and guard.
 */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public final Map<String, TransportBackendImpl> backendRegistry = new HashMap<>();
    public final PersistenceGuardImpl guard = new PersistenceGuardImpl();
}
