/*
 * Callback interface with a single no-argument method, onDismiss.
 */
package com.ixvonix.lib;

public interface DismissListener {
    void onDismiss();
}
