package com.ixvonix.lib;

/**
 * Stand-in for Firebase components' Qualified: a type under a qualifier annotation.
 */
public final class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
