/*
 * Turns an AchievementInfo into a JSON object with the fields "id", "achieve_achieve_data_set" and
 * "collect_level", and back, using Jackson's streaming API. parse checks that the value is an
 * object and feeds each field to parseField; serialize writes all three fields.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for AchievementInfo rows in the cloud-save sections. The JSON names are the table's
 * column names. Unknown names are skipped.
 */
public final class AchievementInfo$$JsonObjectMapper extends JsonMapper<AchievementInfo> {
    @Override
    public AchievementInfo parse(JsonParser parser) throws IOException {
        AchievementInfo instance = new AchievementInfo();
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Calling skipChildren after parseField steps over a nested object or array in any field,
        // so the next nextToken lands on the next field name or on the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AchievementInfo instance, String fieldName, JsonParser parser) throws IOException {
        if ("id".equals(fieldName)) {
            instance.id = parser.getValueAsInt();
        } else if ("achieve_achieve_data_set".equals(fieldName)) {
            // A JSON null or an object here gives null, which is ignored, so entries keeps "" and
            // its @NonNull column never receives null. id and collect_level fall back to 0 when
            // their values are not numbers.
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.entries = value;
            }
        } else if ("collect_level".equals(fieldName)) {
            instance.progress = parser.getValueAsInt();
        }
    }

    @Override
    public void serialize(AchievementInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeNumberField("id", object.id);
        generator.writeStringField("achieve_achieve_data_set", object.entries);
        generator.writeNumberField("collect_level", object.progress);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
