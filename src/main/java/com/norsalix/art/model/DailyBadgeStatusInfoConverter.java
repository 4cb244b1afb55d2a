/*
 * Converts one daily-badge status entry between JSON and DailyBadgeStatusInfo: parse walks the
 * object's keys one token at a time and keeps the last value seen for each known key, and
 * serialize writes both keys back in a fixed order.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare type converter for DailyBadgeStatusInfo, the entries of the daily-badge cloud-save
 * section: {"badge_name": name, "received": flag}. A missing name reads as "" and a missing flag as
 * false, the data class's defaults. SaveGameDailyBadgeSharedPreferenceData registers it.
 */
public final class DailyBadgeStatusInfoConverter implements TypeConverter<DailyBadgeStatusInfo> {

    @Override
    public DailyBadgeStatusInfo parse(JsonParser parser) throws IOException {
        // The parser must already sit on the entry's value; anything other than an object, JSON
        // null included, is skipped whole and gives null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String badgeName = "";
        boolean received = false;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            // Moves from the key to its value, so the getters below read the value and not the
            // name.
            parser.nextToken();
            if ("badge_name".equals(fieldName)) {
                // JSON null, an object or an array reads as "", while a number reads as its text.
                badgeName = parser.getValueAsString("");
            } else if ("received".equals(fieldName)) {
                received = parser.getValueAsBoolean();
            }
            // Steps over an object or array value, whether under an unknown key or a known one, so
            // the loop stays at this entry's level.
            parser.skipChildren();
        }
        return new DailyBadgeStatusInfo(badgeName, received);
    }

    @Override
    public void serialize(DailyBadgeStatusInfo object, String fieldName, boolean writeFieldNameForObject,
                          JsonGenerator generator) throws IOException {
        // The name is written only when asked for and known; inside an array no name is written.
        if (writeFieldNameForObject && fieldName != null) {
            generator.writeFieldName(fieldName);
        }
        generator.writeStartObject();
        generator.writeStringField("badge_name", object.getBadgeName());
        generator.writeBooleanField("received", object.getReceived());
        generator.writeEndObject();
    }
}
