package com.ixvonix.lib;

/**
 * Stand-in for a Firebase component factory (ComponentFactory.create), as the app's merged code
 * names it.
 */
public interface ExecutorProvider {
    Object provideExecutor(AppContainer container);
}
