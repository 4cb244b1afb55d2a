package com.ixvonix.lib;

/**
 * Kotlin's collectionSizeOrDefault under the short name its callers use; see CollectionSizes.
 */
public final class Se {

    private Se() {
    }

    public static int X(Iterable<?> iterable, int defaultSize) {
        return CollectionSizes.sizeOrDefault(iterable, defaultSize);
    }
}
