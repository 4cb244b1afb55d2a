package com.applovin.impl.sdk.c

/** Stand-ins for AppLovin SDK internals (obfuscated names; the SDK is not served here). */
open class a

interface c {
    fun a(info: com.applovin.impl.sdk.ad.b?)
}
