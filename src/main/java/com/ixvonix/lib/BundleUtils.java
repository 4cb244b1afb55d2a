package com.ixvonix.lib;

import android.os.Bundle;

/** Builds analytics bundles (Kotlin's bundleOf for string pairs). */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle of key/value string pairs: bundleOf("btn_text", "week"). */
    public static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
