/*
 * Converts SaveGameResourceData to and from JSON with a Jackson streaming parser and generator,
 * holding only the "resource_list" array and handing each element to the shared ResourceState
 * mapper. parse walks the top-level object and passes every field name to parseField, then skips
 * whatever value parseField left unread, so unknown keys are ignored. serialize writes the list
 * back under the same key, so a parsed object can be written out again in the same shape.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameResourceData$$JsonObjectMapper extends JsonMapper<SaveGameResourceData> {
    /**
     * Looked up once when the class loads and reused for every element parsed or written.
     */
    private static final JsonMapper<ResourceState> resourceStateMapper = LoganSquare.mapperFor(ResourceState.class);

    @Override
    public SaveGameResourceData parse(JsonParser jsonParser) throws IOException {
        SaveGameResourceData object = new SaveGameResourceData();
        // A parser that has not been advanced has no current token, so one step moves it onto the
        // first token; a parser already on a token, as when this object is nested, is left in
        // place.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null, is skipped whole and yields null
        // instead of an empty object.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, key, jsonParser);
            // Skips a nested object or array that the field handler did not consume; after a
            // scalar or a fully read array it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameResourceData object, String id, JsonParser jsonParser) throws IOException {
        if ("resource_list".equals(id)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<ResourceState> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ResourceState item = resourceStateMapper.parse(jsonParser);
                    list.add(item);
                }
                object.setResourceList(list);
                return;
            }
            // Any non-array value for this key, including JSON null, stores a null list.
            object.setResourceList(null);
        }
    }

    @Override
    public void serialize(SaveGameResourceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the field is written, so a caller can embed it inside
        // an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<ResourceState> resourceList = object.getResourceList();
        // A null list omits the key entirely, so parse leaves the field null again; null elements
        // are dropped, so [a, null, b] is written as two entries.
        if (resourceList != null) {
            jsonGenerator.writeFieldName("resource_list");
            jsonGenerator.writeStartArray();
            for (ResourceState ResourceState : resourceList) {
                if (ResourceState != null) {
                    resourceStateMapper.serialize(ResourceState, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
