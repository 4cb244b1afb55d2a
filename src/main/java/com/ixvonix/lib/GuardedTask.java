package com.ixvonix.lib;

/** Work run inside a database transaction or lock; execute returns its result (null when there is none). */
public interface GuardedTask {
    Object execute();
}
