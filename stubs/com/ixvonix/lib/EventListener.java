package com.ixvonix.lib;

/**
 * Stand-in for Fetch's download listener as the app's merged code names it (Fetch is not served
 * here): the type its listener registry keeps.
 */
public interface EventListener {
}
