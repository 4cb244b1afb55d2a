/*
 * Coroutine Job type that declares no members of its own.
 */
package com.ixvonix.lib;

public interface TaskListApi extends kotlinx.coroutines.Job {
}
