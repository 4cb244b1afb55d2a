package com.ixvonix.lib;

/** The push guide's "enable" action. */
public interface PushGuideCallback {
    void onEnable();
}
