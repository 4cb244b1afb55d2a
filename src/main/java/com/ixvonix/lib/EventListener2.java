/*
 * Callback for a named event with its parameters in a Bundle.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String eventName, Bundle params);
}
