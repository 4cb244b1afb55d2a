package com.ixvonix.lib;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under another name; see CollectionsHelper.
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /**
     * The size of a Collection, else defaultSize: a capacity guess for a list built from it.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
