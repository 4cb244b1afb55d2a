package com.ixvonix.lib

import java.util.Collections

/** The painting lists loaded by category key (the whole list of a category, all pages). */
object TaskListCache {
    @JvmField
    val cache: MutableMap<String?, Any?> = Collections.synchronizedMap(HashMap<String?, Any?>())
}
