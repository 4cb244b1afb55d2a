/*
 * Wraps one string under one key in a new Bundle; single just delegates to create, so both return
 * the same content.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/** A Bundle holding one string. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle single(String key, String value) {
        return create(key, value);
    }
}
