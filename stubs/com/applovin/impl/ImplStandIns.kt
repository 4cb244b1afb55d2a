package com.applovin.impl

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity

/*
 * Stand-ins for AppLovin SDK internals (com.applovin.impl, obfuscated names), which the registry
 * here does not serve: the types that the app's merged callbacks pass on, and k's two callbacks,
 * which do nothing because no AppLovin debugger or mediation runs in this app.
 */

open class j2
open class m
open class n
open class t
open class d2
open class g0

open class k {
    companion object {
        @JvmStatic
        fun b(a: j2?, b: m?, c: n?, d: com.applovin.impl.sdk.k?, activity: MaxDebuggerAdUnitDetailActivity?) {
        }

        @JvmStatic
        fun c(a: k?, b: com.applovin.impl.sdk.k?, c: m?, d: n?, e: d2?, f: j2?) {
        }
    }
}
