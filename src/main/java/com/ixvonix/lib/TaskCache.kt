package com.ixvonix.lib

/**
 * The layer files of a painting kept on disk (under one base path), by layer name, as
 * BitmapPreloader decodes them.
 */
class TaskCache {
    val layers: MutableMap<String, LayerCache> = LinkedHashMap()
}

/** One cached layer: its file name under the cache's base path. */
class LayerCache(val fileName: String)
