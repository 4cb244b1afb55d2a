/*
 * Maps a Name to and from a flat JSON object for LoganSquare. parse walks the object's fields, and
 * parseField copies each string value under its key through Name.put. serialize writes getTexts
 * back in the order the keys were put, inside braces only when writeStartAndEnd is set.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Map;

/**
 * Reads and writes Name: every key of the object is a language, every string value its text.
 */
public final class Name$$JsonObjectMapper extends JsonMapper<Name> {

    @Override
    public Name parse(JsonParser parser) throws IOException {
        Name instance = new Name();
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            // Skips an object or array value that parseField passed over, so the loop resumes at
            // the next key.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Name instance, String fieldName, JsonParser parser) throws IOException {
        // Values that are not strings (objects, arrays, null) are passed over.
        if (parser.currentToken() == JsonToken.VALUE_STRING) {
            // For {"en": "Animals", "de": 5} only en is kept, and a repeated key keeps its last
            // text.
            instance.put(fieldName, parser.getValueAsString());
        }
    }

    @Override
    public void serialize(Name instance, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        for (Map.Entry<String, String> entry : instance.getTexts().entrySet()) {
            generator.writeStringField(entry.getKey(), entry.getValue());
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
