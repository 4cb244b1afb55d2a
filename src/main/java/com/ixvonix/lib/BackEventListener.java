package com.ixvonix.lib;

/** A back gesture listener that a BackCallbackDelegate turns into a platform callback. */
public interface BackEventListener extends BackGestureListener {
}
