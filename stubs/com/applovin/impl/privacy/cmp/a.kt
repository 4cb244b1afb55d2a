package com.applovin.impl.privacy.cmp

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Stand-in for AppLovin's consent flow internals (obfuscated names; the SDK is not served here).
 * e would hand a loaded consent form on; no consent form loads in this app.
 */
open class a {
    open class a

    companion object {
        @JvmStatic
        fun e(flow: com.applovin.impl.privacy.cmp.a?, state: com.applovin.impl.privacy.cmp.a.a?, error: FormError?,
              g: com.applovin.impl.g0?, form: ConsentForm?) {
        }

        @JvmStatic
        fun g(g: com.applovin.impl.g0?, state: com.applovin.impl.privacy.cmp.a.a?, flow: com.applovin.impl.privacy.cmp.a?,
              error: FormError?) {
        }

        /** Reports a consent form that failed to load: no consent form loads here. */
        @JvmStatic
        fun d(flow: com.applovin.impl.privacy.cmp.a?, state: com.applovin.impl.privacy.cmp.a.a_2?, error: FormError?,
              loadError: FormError?) {
        }

        /** Goes on after a consent info update: nothing to go on with here. */
        @JvmStatic
        fun c(flow: com.applovin.impl.privacy.cmp.a?, activity: android.app.Activity?, state: com.applovin.impl.privacy.cmp.a.a_2?) {
        }
    }

    /** The flow's second nested state type (the SDK's second "a"). */
    open class a_2
}
