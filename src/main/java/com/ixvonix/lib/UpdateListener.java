package com.ixvonix.lib;

/** Told of each update event. */
public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
