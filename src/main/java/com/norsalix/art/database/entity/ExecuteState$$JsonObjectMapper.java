/*
 * Converts ExecuteState rows to and from JSON through Jackson's streaming parser and generator.
 * parse opens the object and hands each key to parseField with the parser already on its value,
 * then skips whatever parseField left unread. serialize writes the same keys back in a fixed
 * order.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for ExecuteState rows in the cloud-save sections. The JSON names are the table's
 * column names. Unknown names are skipped.
 */
public final class ExecuteState$$JsonObjectMapper extends JsonMapper<ExecuteState> {
    @Override
    public ExecuteState parse(JsonParser parser) throws IOException {
        ExecuteState instance = new ExecuteState();
        // A fresh parser has no current token yet, so the first one is read here. A parser that is
        // already on a value, as when an outer mapper calls in, stays where it is.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // JSON null or an array gives null, and skipChildren moves past an array's whole contents.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            // An object or array value that parseField did not read is skipped to its closing
            // token, so the next nextToken reaches the following key.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ExecuteState instance, String fieldName, JsonParser parser) throws IOException {
        if ("id".equals(fieldName)) {
            // JSON null keeps the "" default, so this non-null column never receives null.
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.id = value;
            }
        } else if ("executed_regions".equals(fieldName)) {
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.progress = value;
            }
        } else if ("status".equals(fieldName)) {
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.status = value;
            }
        } else if ("updated_time".equals(fieldName)) {
            // Only JSON null gives null. serialize omits the key when updateTime is null, and a
            // missing key keeps the 0L default, so a null updateTime written out and read back
            // becomes 0.
            instance.updateTime = parser.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong());
        } else if ("section_count".equals(fieldName)) {
            // getValueAsInt turns JSON null into 0 and a numeric string such as "12" into 12.
            instance.totalCount = parser.getValueAsInt();
        } else if ("seconds".equals(fieldName)) {
            instance.seconds = parser.getValueAsInt();
        } else if ("lock_color".equals(fieldName)) {
            instance.lockColor = parser.getValueAsInt();
        } else if ("good_eye_show_count".equals(fieldName)) {
            instance.goodEyeShowCount = parser.getValueAsInt();
        }
    }

    @Override
    public void serialize(ExecuteState object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeStringField("id", object.id);
        generator.writeStringField("executed_regions", object.progress);
        generator.writeStringField("status", object.status);
        if (object.updateTime != null) {
            generator.writeNumberField("updated_time", object.updateTime);
        }
        generator.writeNumberField("section_count", object.totalCount);
        generator.writeNumberField("seconds", object.seconds);
        generator.writeNumberField("lock_color", object.lockColor);
        generator.writeNumberField("good_eye_show_count", object.goodEyeShowCount);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
