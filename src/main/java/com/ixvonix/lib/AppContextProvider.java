package com.ixvonix.lib;

/** The application context holder under another name: see AppContextHolder. */
public final class AppContextProvider extends AppContextHolder {
    private AppContextProvider() {
    }
}
