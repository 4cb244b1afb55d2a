package com.ixvonix.lib;

/**
 * Stand-in for Fyber Marketplace's Ignite error types (the SDK is not served here): the kinds of
 * error the Ignite one-DT parser reports.
 */
public enum IgniteErrorType {
    ONE_DT_PARSE_ERROR
}
