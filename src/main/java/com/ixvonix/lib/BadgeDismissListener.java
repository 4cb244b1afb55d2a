package com.ixvonix.lib;

/** Told when the badge dialog closed itself to open another screen. */
public interface BadgeDismissListener {
    void onDismiss();
}
