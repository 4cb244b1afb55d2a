package com.ixvonix.lib;

/** A source of no value that finishes or fails through the emitter (the painting, sharing and list loaders). */
public interface CompletableAction {
    void subscribe(Emitter emitter);
}
