package com.ixvonix.lib;

/** Stand-in for Firebase Installations' auth token result (the SDK is not served here). */
public class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
