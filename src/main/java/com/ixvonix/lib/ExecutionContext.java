package com.ixvonix.lib;

/**
 * A coroutine context as the merged coroutine code names it: elements stored by key. get finds the
 * element of a key (null when absent); minusKey gives the context without it.
 */
public interface ExecutionContext {
    Object get(Object key);

    ExecutionContext minusKey(Object key);
}
