/*
 * Converts SaveGameAchievementData to and from JSON with a streaming Jackson parser and generator,
 * handing each array element to the AchievementInfo mapper. parse walks the top-level object and
 * passes each field to parseField, which acts only on "achievements". serialize writes that field
 * only when the list is non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.AchievementInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameAchievementData$$JsonObjectMapper extends JsonMapper<SaveGameAchievementData> {
    private static final JsonMapper<AchievementInfo> ACHIEVEMENT_INFO_MAPPER = LoganSquare.mapperFor(AchievementInfo.class);

    @Override
    public SaveGameAchievementData parse(JsonParser parser) throws IOException {
        SaveGameAchievementData saveGameAchievementData = new SaveGameAchievementData();
        // A parser that has not been advanced yet has no current token, so it is moved to the
        // first one.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // Input that is not an object, such as an array or a scalar, is skipped and gives null
        // instead of an instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(saveGameAchievementData, fieldName, parser);
            // Skips any value parseField left unread, e.g. an object under an unknown name, so the
            // loop lands on the next field name.
            parser.skipChildren();
        }
        return saveGameAchievementData;
    }

    @Override
    public void parseField(SaveGameAchievementData saveGameAchievementData, String str, JsonParser parser) throws IOException {
        if ("achievements".equals(str)) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(ACHIEVEMENT_INFO_MAPPER.parse(parser));
                }
                saveGameAchievementData.setAchievements(arrayList);
                return;
            }
            // Any non-array value, JSON null included, sets the list to null.
            saveGameAchievementData.setAchievements((ArrayList) null);
        }
    }

    @Override
    public void serialize(SaveGameAchievementData saveGameAchievementData, JsonGenerator generator, boolean z) throws IOException {
        // When z is false the caller has already opened the enclosing object, and only the field
        // is written.
        if (z) {
            generator.writeStartObject();
        }
        List<AchievementInfo> achievements = saveGameAchievementData.getAchievements();
        if (achievements != null) {
            generator.writeFieldName("achievements");
            generator.writeStartArray();
            for (AchievementInfo achievementInfo : achievements) {
                // Null elements are dropped, so a list of three holding one null writes an array
                // of two.
                if (achievementInfo != null) {
                    ACHIEVEMENT_INFO_MAPPER.serialize(achievementInfo, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (z) {
            generator.writeEndObject();
        }
    }
}
