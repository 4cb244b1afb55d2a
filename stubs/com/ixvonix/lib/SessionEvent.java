package com.ixvonix.lib;

/** Stand-in for Firebase Sessions' session event (the sessions SDK is not served here). */
public class SessionEvent {
}
