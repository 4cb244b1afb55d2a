package com.applovin.impl.d

/** Stand-in for an AppLovin SDK internal callback (obfuscated name; the SDK is not served here). */
interface b {
    fun a(e: com.applovin.impl.d2?, processIntent: com.applovin.impl.j2?)
}
