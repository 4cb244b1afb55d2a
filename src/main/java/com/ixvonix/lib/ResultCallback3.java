/*
 * Receives either a success result or a failure throwable.
 */
package com.ixvonix.lib;

public interface ResultCallback3 {
    void onSuccess(Object obj);

    void onFailure(Throwable th);
}
