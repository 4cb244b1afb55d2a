package com.ixvonix.lib;

import com.google.zxing.common.CharacterSetECI;

import java.util.HashMap;
import java.util.Map;

/**
 * The ECI number of a character set, looked up by the set's Java name (ZXing's CharacterSetECI
 * holds the numbers); values[0] is the number an encoder writes.
 */
public final class EciEntry {
    public static final Map<String, EciEntry> byName = new HashMap<>();

    static {
        for (CharacterSetECI eci : CharacterSetECI.values()) {
            byName.put(eci.getCharset().name(), new EciEntry(new int[]{eci.getValue()}));
        }
    }

    public final int[] values;

    public EciEntry(int[] values) {
        this.values = values;
    }
}
