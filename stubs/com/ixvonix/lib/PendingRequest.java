package com.ixvonix.lib;

/**
 * Stand-in for a download SDK's pending request (removed by id in the merged MultiModeHandler of
 * the first commit). Only the type is used.
 */
public final class PendingRequest {
}
