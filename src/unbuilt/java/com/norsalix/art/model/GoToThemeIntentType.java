package com.norsalix.art.model;

import com.ixvonix.lib.Fp;
import com.ixvonix.lib.Qi0;

public enum GoToThemeIntentType {
    Direct,
    Process;

    /**
     * Built once at class initialization from values().
     */
    private static final Fp $ENTRIES = Qi0.g(values());

    public static Fp getEntries() {
        return $ENTRIES;
    }
}
