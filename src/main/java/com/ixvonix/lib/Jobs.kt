package com.ixvonix.lib

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' Job() under the name its callers use: a new active job with no parent.
 */
object Jobs {
    @JvmStatic
    fun create(): CompletableJob = Job()
}
