/*
 * Converts the gift cloud-save section between JSON and SaveGameGiftData. parse walks the object's
 * fields, and parseField builds "gift_list" element by element with GIFT_MAPPER. serialize writes
 * that list back and leaves the key out when the list is null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.database.entity.Gift;

import java.io.IOException;
import java.util.ArrayList;

public final class SaveGameGiftData$$JsonObjectMapper extends JsonMapper<SaveGameGiftData> {
    private static final JsonMapper<Gift> GIFT_MAPPER = LoganSquare.mapperFor(Gift.class);

    @Override
    public SaveGameGiftData parse(JsonParser parser) throws IOException {
        SaveGameGiftData instance = new SaveGameGiftData();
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
    public void parseField(SaveGameGiftData instance, String fieldName, JsonParser parser) throws IOException {
        if ("gift_list".equals(fieldName)) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Gift> list = new ArrayList<>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element goes in as parsed. An element that is not an object, such as a
                    // number or JSON null, adds a null entry, which serialize later leaves out.
                    list.add(GIFT_MAPPER.parse(parser));
                }
                instance.setGiftList(list);
            } else {
                // A "gift_list" that is not an array gives a null list, as an absent key does.
                // mergeLocalData then fills it from the local table, and applyToLocal leaves the
                // table alone.
                instance.setGiftList(null);
            }
        }
    }

    @Override
    public void serialize(SaveGameGiftData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        ArrayList<Gift> list = object.getGiftList();
        // A null list gives {} with no key, while an empty list gives "gift_list":[].
        if (list != null) {
            generator.writeArrayFieldStart("gift_list");
            for (Gift gift : list) {
                if (gift != null) {
                    GIFT_MAPPER.serialize(gift, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
