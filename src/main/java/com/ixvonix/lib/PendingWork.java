package com.ixvonix.lib;

/**
 * Work that a TaskListCallback2 of the BaseFragment form holds while its result is awaited. Its
 * callers use no member of it.
 */
public interface PendingWork {
}
