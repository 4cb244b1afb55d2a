/*
 * Holds one shared protobuf MapEntryLite default instance for maps with string keys and string
 * values, built once at class load.
 */
package com.ixvonix.lib;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntries {
    public static final MapEntryLite STRING_MAP_ENTRY;

    static {
        WireFormat.FieldType type = WireFormat.FieldType.STRING;
        STRING_MAP_ENTRY = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
}
