package com.ixvonix.lib;

/**
 * The receiver of a task's results (ActivityIntents.execute hands it to doExecute). It declares no
 * members of its own.
 */
public interface ResultCallback {
}
