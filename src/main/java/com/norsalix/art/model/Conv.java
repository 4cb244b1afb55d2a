/*
 * LoganSquare converter that reads and writes Integer fields as plain JSON ints. It maps null to 0
 * when converting to int and leaves fields whose value is zero out of the output.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class Conv extends IntBasedTypeConverter<Integer> {
    @Override
    public final int convertToInt(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public final Integer getFromInt(int value) {
        return value;
    }

    @Override
    public final Integer parse(JsonParser parser) throws IOException {
        Object parsed = super.parse(parser);
        Checks.checkNotNullExpressionValue(parsed, "parse(...)");
        return (Integer) parsed;
    }

    // Zero values are left out of the output
    @Override
    public final void serialize(Integer value, String fieldName, boolean writeFieldNameForObject, JsonGenerator writer) throws IOException {
        // Example: a value of 0 writes nothing, so the field is absent when parsed again; 5 or
        // null is passed to the base serializer.
        if (value == null || value.intValue() != 0) {
            super.serialize(value, fieldName, writeFieldNameForObject, writer);
        }
    }
}
