package com.ixvonix.lib

/**
 * A function of no arguments under the name Kotlin callers use; its result is not used, so any
 * () -> R fits (a BannerListener too).
 */
typealias NoArgCallback = () -> Any?
