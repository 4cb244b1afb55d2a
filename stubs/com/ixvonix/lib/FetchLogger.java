package com.ixvonix.lib;

/**
 * Stand-in for Fetch's logger, as the app's merged code names it. It has no members.
 */
public final class FetchLogger {
}
