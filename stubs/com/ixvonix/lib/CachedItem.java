package com.ixvonix.lib;

/**
 * Stand-in for the serializer that kotlinx.serialization's caches hold (read by the merged
 * MultiModeHandler in the first commit). Only the type is used.
 */
public class CachedItem {
}
