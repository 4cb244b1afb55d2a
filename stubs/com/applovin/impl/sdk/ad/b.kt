package com.applovin.impl.sdk.ad

/** Stand-in for an AppLovin SDK internal ad type (obfuscated name; the SDK is not served here). */
open class b
