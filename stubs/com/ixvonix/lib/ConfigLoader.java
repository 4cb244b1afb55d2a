package com.ixvonix.lib;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase components' ComponentFactory (the SDK is not served here): makes one
 * component from the container.
 */
public interface ConfigLoader {
    Object createComponent(ComponentContainer container);
}
