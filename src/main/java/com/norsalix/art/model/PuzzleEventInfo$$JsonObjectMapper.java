/*
 * Converts a puzzle event between JSON and PuzzleEventInfo. parse walks the object's fields
 * through parseField, which reads "id" as text. It builds "res_list" element by element with the
 * shared PaintingTaskBrief mapper and drops elements that parse to null. serialize writes id, when
 * set, and the whole res_list.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes PuzzleEventInfo; every parsed event counts as from the server.
 */
public final class PuzzleEventInfo$$JsonObjectMapper extends JsonMapper<PuzzleEventInfo> {
    private static final JsonMapper<PaintingTaskBrief> PAINTING_TASK_BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public PuzzleEventInfo parse(JsonParser parser) throws IOException {
        PuzzleEventInfo instance = new PuzzleEventInfo();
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
        // fromServer has no JSON field, so serialize does not write it either. Any event that is
        // written and parsed again comes back with it set.
        instance.setFromServer(true);
        return instance;
    }

    @Override
    public void parseField(PuzzleEventInfo instance, String fieldName, JsonParser parser) throws IOException {
        if ("id".equals(fieldName)) {
            // getValueAsString gives the text of any scalar, so "id": 12 becomes "12", while JSON
            // null, an object or an array gives null. setId also clears the cached save info.
            instance.setId(parser.getValueAsString());
        } else if ("res_list".equals(fieldName)) {
            // A "res_list" that is not an array, such as null or a string, still replaces the
            // list, with an empty one. An absent key keeps the class's initial empty list.
            List<PaintingTaskBrief> list = new ArrayList<>();
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    PaintingTaskBrief brief = PAINTING_TASK_BRIEF_MAPPER.parse(parser);
                    if (brief != null) {
                        list.add(brief);
                    }
                }
            }
            instance.setResList(list);
        }
    }

    @Override
    public void serialize(PuzzleEventInfo instance, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (instance.getId() != null) {
            generator.writeStringField("id", instance.getId());
        }
        generator.writeArrayFieldStart("res_list");
        for (PaintingTaskBrief brief : instance.getResList()) {
            PAINTING_TASK_BRIEF_MAPPER.serialize(brief, generator, true);
        }
        generator.writeEndArray();
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
