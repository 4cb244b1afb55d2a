package com.ixvonix.lib;

/** The application context holder under another name: see AppContextHolder. */
public final class ContextHolder extends AppContextHolder {
    private ContextHolder() {
    }
}
