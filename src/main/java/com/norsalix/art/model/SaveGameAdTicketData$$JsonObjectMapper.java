/*
 * Reads and writes the ad-ticket cloud-save section, which has no fields. parse only checks that
 * the value is an object and steps through it to its closing brace, passing over every member. Any
 * object therefore yields an empty SaveGameAdTicketData, and anything else yields null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameAdTicketData$$JsonObjectMapper extends JsonMapper<SaveGameAdTicketData> {
    @Override
    public SaveGameAdTicketData parse(JsonParser parser) throws IOException {
        SaveGameAdTicketData instance = new SaveGameAdTicketData();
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
            // parseField reads nothing, so this skip is what passes over each member's nested
            // object or array.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SaveGameAdTicketData instance, String fieldName, JsonParser parser) throws IOException {
    }

    @Override
    public void serialize(SaveGameAdTicketData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false nothing at all is written; with true the output is {}.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
