package com.ixvonix.lib;

/** Told when the Firebase ID token fetch has finished (whether or not the token changed). */
public interface TokenListener {
    void onTokenReady();
}
