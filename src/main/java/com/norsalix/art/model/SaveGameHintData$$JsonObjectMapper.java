/*
 * Converts the hint cloud-save section between JSON and SaveGameHintData. parse walks the object's
 * fields, and parseField keeps only "hint_count". serialize always writes that one number.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameHintData$$JsonObjectMapper extends JsonMapper<SaveGameHintData> {
    @Override
    public SaveGameHintData parse(JsonParser parser) throws IOException {
        SaveGameHintData instance = new SaveGameHintData();
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SaveGameHintData instance, String fieldName, JsonParser parser) throws IOException {
        if ("hint_count".equals(fieldName)) {
            // getValueAsInt takes numbers and numeric strings, so "4" gives 4, and gives 0 for
            // JSON null or a non-numeric value. An absent key also leaves the count at 0.
            instance.setHintCount(parser.getValueAsInt());
        }
    }

    @Override
    public void serialize(SaveGameHintData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // The count is written even when it is 0, so a copy parsed back carries the same count.
        generator.writeNumberField("hint_count", object.getHintCount());
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
