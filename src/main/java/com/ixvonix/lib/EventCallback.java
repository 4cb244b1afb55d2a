package com.ixvonix.lib;

/** Receives the update events that a screen's update source hands on. */
public interface EventCallback {
    void onEvent(UpdateEvent event);
}
