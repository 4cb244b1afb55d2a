package com.norsalix.art.model;

import com.ixvonix.lib.Fp;
import com.ixvonix.lib.Qi0;

/**
 * Constant order fixes ordinal(): None is 0, Ready is 3.
 */
public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready;

    private static final Fp $ENTRIES = Qi0.g(values());

    public static Fp getEntries() {
        return $ENTRIES;
    }
}
