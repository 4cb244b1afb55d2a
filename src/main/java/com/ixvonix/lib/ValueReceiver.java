package com.ixvonix.lib;

/** Takes a string value once a task delivers it. */
public interface ValueReceiver {
    void accept(String value);
}
