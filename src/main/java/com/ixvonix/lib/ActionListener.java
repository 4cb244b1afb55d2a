package com.ixvonix.lib;

/** Told when the user asks for an action. */
public interface ActionListener {
    void onAction();
}
