/*
 * Contract with start and stop callbacks, no arguments and no results.
 */
package com.ixvonix.lib;

public interface LifecycleListener {

    void onStart();

    void onStop();
}
