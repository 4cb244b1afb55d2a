package com.ixvonix.lib;

/**
 * Stand-in for a Fetch client's parts (the Fetch download library is not served here), as the app's
 * merged code names them: its namespace, handler, logger, request handler (core) and listener
 * components. The merged code casts each field to the type it needs.
 */
public final class FetchComponents {
    public final Object namespace;
    public final Object handler;
    public final Object logger;
    public final Object core;
    public final Object components;

    public FetchComponents(Object namespace, Object handler, Object logger, Object core, Object components) {
        this.namespace = namespace;
        this.handler = handler;
        this.logger = logger;
        this.core = core;
        this.components = components;
    }
}
