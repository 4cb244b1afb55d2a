package com.ixvonix.lib;

/** The body of a created stream: it emits through the emitter it is given. */
public interface EmissionSource {
    void subscribe(SubscriptionEmitter emitter) throws Exception;
}
