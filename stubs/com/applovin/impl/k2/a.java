package com.applovin.impl.k2;

import android.app.Activity;

/**
 * Stand-in for an AppLovin SDK internal callback (obfuscated name; the SDK is not served here). Its
 * implementers override one form or the other, so both do nothing by default.
 */
public interface a {
    default void a(Activity activity) {
    }

    default void a(com.applovin.impl.d2 d, com.applovin.impl.j2 j) {
    }
}
