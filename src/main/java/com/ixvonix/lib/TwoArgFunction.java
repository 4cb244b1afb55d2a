package com.ixvonix.lib;

/**
 * Third name for Callback2.
 */
public interface TwoArgFunction extends Callback2 {
}
