package com.ixvonix.lib;

/**
 * Work that yields a result or throws: DispatchRunnable4 kind 3 completes a TaskCompletionSource
 * with the result, or with the exception.
 */
public interface TaskResultProvider {
    Object getResult() throws Exception;
}
