/*
 * Fun interface taking one int, so a Kotlin lambda converts to it.
 */
package com.ixvonix.lib

fun interface IntCallback {
    fun invoke(value: Int)
}
