package com.ixvonix.lib;

/**
 * Stand-in for Fetch's download listener as the app's merged code names it when removing one
 * (Fetch is not served here).
 */
public interface RemovableListener extends EventListener {
}
