package com.ixvonix.lib;

/**
 * Stand-in for the Firebase qualifier of its background executor (the @Background annotation), as
 * the app's merged code names it.
 */
public @interface ExecutorQualifier {
}
