package com.tonyodev.fetch2core;

/**
 * Stand-in for Fetch's Func (the Fetch download library is not served here): a callback that
 * receives one result.
 */
public interface Func<R> {
    void call(R result);
}
