/*
 * Table indexed by ProtoSyntax ordinal: PROTO3 maps to 1 and the others to 0, and a missing PROTO3
 * constant is tolerated.
 */
package com.ixvonix.lib;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxMapping {
    static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
