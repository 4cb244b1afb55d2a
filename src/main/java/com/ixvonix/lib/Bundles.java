package com.ixvonix.lib;

import android.os.Bundle;

/** Builds a Bundle of string extras from key, value pairs. */
public final class Bundles {
    private Bundles() {
    }

    /** keysAndValues alternate key and value: of("from", "singular", "channel", c). */
    public static Bundle of(String... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs");
        }
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
