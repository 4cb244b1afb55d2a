package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's source-application info, as the app's merged code names it. It
 * has no members of its own.
 */
public final class SourceApplicationInfo {
}
