/*
 * Casts its argument to GeneratedMessageLite and returns that message type's newMutableInstance.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageFactory implements ProtoFactory {

    @Override
    public Object newInstance(Object o) {
        return ((GeneratedMessageLite) o).newMutableInstance();
    }
}
