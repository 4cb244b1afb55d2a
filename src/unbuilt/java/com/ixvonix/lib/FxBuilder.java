/*
 * Builder for FxMessage that sets its duration, count and offset fields. Each setter calls
 * copyOnWrite first so that a message already returned by build is not changed, then writes into
 * the builder's instance through FxMessage's static setter.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FxBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setDuration(int i) {
        copyOnWrite();
        FxMessage.setDuration((FxMessage) this.instance, i);
    }

    public final void setCount(int i) {
        copyOnWrite();
        FxMessage.setCount((FxMessage) this.instance, i);
    }

    public final void setOffset(int i) {
        copyOnWrite();
        FxMessage.setOffset((FxMessage) this.instance, i);
    }

    public FxBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
