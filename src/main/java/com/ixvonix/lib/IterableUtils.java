package com.ixvonix.lib;

/**
 * Kotlin's collectionSizeOrDefault under another name; see CollectionsHelper.
 */
public final class IterableUtils extends CollectionsHelper {

    private IterableUtils() {
    }
}
