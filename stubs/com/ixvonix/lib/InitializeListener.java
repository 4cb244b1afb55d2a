package com.ixvonix.lib;

/** Stand-in for an ad network SDK's initialization listener that the merged code implements (told when the SDK is up). */
public interface InitializeListener {
    void onInitializeSuccess();
}
