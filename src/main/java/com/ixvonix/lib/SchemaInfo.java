/*
 * Describes a protobuf message schema: its default instance, its syntax and whether it uses the
 * MessageSet wire format.
 */
package com.ixvonix.lib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface SchemaInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
