package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinAdLoadListener
import org.json.JSONObject

/*
 * Stand-ins for AppLovin SDK internals (com.applovin.impl.sdk, obfuscated names; the SDK is not
 * served here): types and callbacks that do nothing, since no AppLovin ad loads in this app.
 */


open class d {
    interface a {
        fun a(ad: com.applovin.impl.sdk.ad.b?, status: String?)
    }

    companion object {
        @JvmStatic
        fun a(d: d?, listener: a?, c: com.applovin.impl.sdk.c.a?, t: com.applovin.impl.t?, ad: com.applovin.impl.sdk.ad.b?, status: String?) {
        }
    }
}

open class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic
        fun a(service: AppLovinAdServiceImpl?, listener: AppLovinAdLoadListener?, json: JSONObject?, t: com.applovin.impl.t?,
              ad: com.applovin.impl.sdk.ad.b?) {
        }
    }
}
