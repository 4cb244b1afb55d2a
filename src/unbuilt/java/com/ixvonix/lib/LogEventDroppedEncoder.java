/*
 * Encoder that writes an EventDroppedRecord into an ObjectEncoderContext as two fields:
 * eventsDroppedCount tagged as protobuf field 1 and reason as field 3. The field descriptors are
 * built once at class load and shared by the single INSTANCE.
 */
package com.ixvonix.lib;

import com.facebook.g;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements MessageEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        // A ProtobufFieldImpl with tag 1 is mapped under the ProtobufField type, and that map is
        // passed to g.b to form the descriptor's properties.
        HashMap map = Utils.mapOf(ProtobufField.class, new ProtobufFieldImpl(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", g.b(map));
        HashMap map1 = Utils.mapOf(ProtobufField.class, new ProtobufFieldImpl(3));
        reasonDescriptor = new FieldDescriptor("reason", g.b(map1));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Values or contexts of any other type fail with ClassCastException before anything is
        // written.
        EventDroppedRecord eventDroppedRecord = (EventDroppedRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Fields are added in tag order, 1 then 3.
        objectEncoderContext.add(eventsDroppedCountDescriptor, eventDroppedRecord.eventsDroppedCount);
        objectEncoderContext.add(reasonDescriptor, eventDroppedRecord.reason);
    }
}
