package com.applovin.impl.k2

import android.app.Activity

/** Stand-in for an AppLovin SDK internal callback (obfuscated name; the SDK is not served here). */
interface a {
    fun a(activity: Activity?)
}
