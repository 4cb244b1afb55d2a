/*
 * Enumerates network policies, and the static block pairs each constant with an integer key.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;


    static {
        // Value-to-constant table; built but not kept
        SparseArray<NetworkPolicy> valueMap = new SparseArray<>();
        valueMap.put(0, DEFAULT);
        valueMap.put(1, UNMETERED_ONLY);
        valueMap.put(2, UNMETERED_OR_DAILY);
        valueMap.put(3, FAST_IF_RADIO_AWAKE);
        valueMap.put(4, NEVER);
        // UNRECOGNIZED takes key -1, so its key differs from its ordinal, while the other five
        // keys equal their ordinals.
        valueMap.put(-1, UNRECOGNIZED);
    }
}
