package com.ixvonix.lib;

/** Hands out the components registered under a qualified type. */
public interface DependencyContainer {
    Object get(QualifiedKey key);
}
