/*
 * Callback taking a task result and its list of result items, returning any object.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public interface ResultCallback2 {
    Object handle(TaskResult taskResult, ArrayList resultItems);
}
