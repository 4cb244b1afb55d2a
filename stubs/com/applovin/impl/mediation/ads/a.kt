package com.applovin.impl.mediation.ads

import com.applovin.mediation.MaxAdFormat

/*
 * Stand-in for AppLovin MAX's base ad class (obfuscated "a"; the SDK is not served here), with the
 * members the app's merged code calls; they do nothing. Kotlin, because the SDK nests a class "a"
 * inside "a", which Java source cannot declare.
 */
open class a {
    /** A listener type the merged callbacks pass on. */
    open class a

    /** A listener type the merged callbacks pass on (the SDK's second nested "a"). */
    open class a_2

    companion object {
        /** Logs an ad-unit event in the SDK: nothing is logged here. */
        @JvmStatic
        fun b(adUnitId: String?, message: String?, format: MaxAdFormat?, tag: String?, sdk: com.applovin.impl.sdk.k?, extra: String?) {
        }
    }
}
