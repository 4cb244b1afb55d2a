package com.ixvonix.lib;

/** Told when a Firebase sign-in with a credential fails. */
public interface SignInListener {
    void onFailure();
}
