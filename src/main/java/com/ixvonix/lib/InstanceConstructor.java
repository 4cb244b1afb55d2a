package com.ixvonix.lib;

/** Makes a new empty instance (a collection for TypedAdapter) each time it is called. */
public interface InstanceConstructor {
    Object construct();
}
