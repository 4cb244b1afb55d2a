/*
 * Converts UnlockTaskInfo rows to and from JSON objects that hold only an id. parse reads the id
 * key and passes over every other key, and serialize writes the id alone.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for UnlockTaskInfo rows in the cloud-save sections. The JSON names are the table's
 * column names. Unknown names are skipped.
 */
public final class UnlockTaskInfo$$JsonObjectMapper extends JsonMapper<UnlockTaskInfo> {
    @Override
    public UnlockTaskInfo parse(JsonParser parser) throws IOException {
        UnlockTaskInfo instance = new UnlockTaskInfo();
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // JSON null, a number or an array all give null rather than an empty row.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            // Any other key's object or array value is jumped over here. For
            // {"id":"p1","extra":{"a":1}} the result has id "p1", and extra is skipped whole.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UnlockTaskInfo instance, String fieldName, JsonParser parser) throws IOException {
        if ("id".equals(fieldName)) {
            // JSON null keeps the "" default, so the primary key is never null.
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.id = value;
            }
        }
    }

    @Override
    public void serialize(UnlockTaskInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeStringField("id", object.id);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
