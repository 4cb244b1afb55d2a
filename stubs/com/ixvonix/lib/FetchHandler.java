package com.ixvonix.lib;

/**
 * Stand-in for Fetch's request handler, as the app's merged code names it. It has no members.
 */
public final class FetchHandler {
}
