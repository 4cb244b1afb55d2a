package com.ixvonix.lib

/** How the painting screen loads its ads: lazyLoad requests them only when first needed. */
object AdLoadPolicy {
    @JvmField
    var lazyLoad = true
}
