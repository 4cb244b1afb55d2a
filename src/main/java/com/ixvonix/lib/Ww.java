package com.ixvonix.lib;

/**
 * Fourth name for Callback2.
 */
public interface Ww extends Callback2 {
}
