package com.ixvonix.lib;

/**
 * A handle that can be cancelled with a cause and reports its parent.
 */
public interface Job extends Handle {

    boolean cancel(Throwable th);

    BaseApi getParent();
}
