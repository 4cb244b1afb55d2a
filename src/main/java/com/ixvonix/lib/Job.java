/*
 * Disposable coroutine handle that can be cancelled with a cause and exposes its parent job.
 */
package com.ixvonix.lib;

public interface Job extends kotlinx.coroutines.DisposableHandle {

    boolean cancel(Throwable th);

    kotlinx.coroutines.Job getParent();
}
