package com.ixvonix.lib;

/** Builds a component (a coroutine dispatcher for AppUtils) from the components of a container. */
public interface ExecutorFactory {
    Object provideExecutor(DependencyContainer container);
}
