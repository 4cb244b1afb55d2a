package com.ixvonix.lib;

/**
 * Stand-in for an SDK options callback that AppHelper.createOptions passes on. It has no members.
 */
public interface OptionsCallback {
}
