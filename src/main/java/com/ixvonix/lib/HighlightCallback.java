package com.ixvonix.lib;

/** Told (with a Boolean) when a painting list enters or leaves its long-click highlight. */
public interface HighlightCallback extends Callback1 {
}
