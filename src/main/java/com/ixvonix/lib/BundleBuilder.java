package com.ixvonix.lib;

import android.os.Bundle;

/** BundleUtils.bundleOf under the name the badge screen's click uses. */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle of(String... keysAndValues) {
        return BundleUtils.bundleOf(keysAndValues);
    }
}
