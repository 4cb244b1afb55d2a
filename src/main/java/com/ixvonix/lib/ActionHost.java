package com.ixvonix.lib;

/** Carries out the action an ActionListener was told of. */
public interface ActionHost {
    void performAction();
}
