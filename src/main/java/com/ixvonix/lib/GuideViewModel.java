package com.ixvonix.lib;

/** The push guide's "deny" and close actions. */
public interface GuideViewModel {
    void onDeny();
}
