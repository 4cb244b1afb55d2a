package com.ixvonix.lib;

/** Stand-in for Crashlytics' installation id provider: the app's crash-report identifier. */
public final class AppIdentity {
    public final Object appIdentifier;

    public AppIdentity(Object appIdentifier) {
        this.appIdentifier = appIdentifier;
    }
}
