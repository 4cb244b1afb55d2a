package com.applovin.impl.sdk

import java.io.File

/**
 * Stand-ins for AppLovin SDK internals (obfuscated names; the SDK is not served here): the class
 * "c" (a file cache) with its nested types; its members do nothing.
 */
open class c {
    open class a

    interface c {
        fun a(info: com.applovin.impl.sdk.ad.b?)
    }

    companion object {
        @JvmStatic
        fun b(cache: com.applovin.impl.sdk.c?, file: File?, listener: com.applovin.impl.sdk.c.c?, state: com.applovin.impl.sdk.c.a?) {
        }
    }
}
