package com.ixvonix.lib;

/** The application context holder under another name: see AppContextHolder. */
public final class ContextHolder extends AppContextHolder {
    private ContextHolder() {
    }

    /** The application this holder was set up with (as Firebase's app object holds it). */
    public Object application;

    /** Fails once the holder lost its application, as a deleted Firebase app does. */
    public void checkActive() {
        if (application == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
