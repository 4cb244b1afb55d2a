package com.ixvonix.lib;

/** Stand-in for the Zendesk chat event sink (no Zendesk chat SDK here): it drops the event. */
public class TypingEventSink {
    public void send(TypingStoppedEvent event) {
    }
}
