package com.ixvonix.lib;

/**
 * The category whose pictures the hints store's gallery teaser shows. Null or blank: no category
 * is set, and the gallery shows the pictures the user has finished (LoadGalleryCoroutine).
 */
public final class GalleryConfig {
    public static String categoryId;

    private GalleryConfig() {
    }
}
