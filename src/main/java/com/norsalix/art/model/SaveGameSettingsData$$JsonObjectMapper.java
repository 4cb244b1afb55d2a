/*
 * Converts SaveGameSettingsData to and from JSON with Jackson's streaming API, mapping five flat
 * fields: four booleans and one int. parse walks the top-level object and hands each key to
 * parseField, and serialize always writes all five, so its output never lacks a key.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameSettingsData$$JsonObjectMapper extends JsonMapper<SaveGameSettingsData> {
    @Override
    public SaveGameSettingsData parse(JsonParser jsonParser) throws IOException {
        SaveGameSettingsData object = new SaveGameSettingsData();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input, such as JSON null, is skipped and returns null rather than a
        // default-filled object.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, key, jsonParser);
            // Skips an object or array value that parseField did not read, such as an unexpected
            // nested value under a known key.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameSettingsData object, String id, JsonParser jsonParser) throws IOException {
        // Unknown keys are ignored, and missing keys keep the no-argument constructor's defaults.
        // Jackson's getValueAsBoolean and getValueAsInt coerce instead of failing: a JSON null
        // reads as false or 0, a nonzero number reads as true, and the string "true" reads as
        // true.
        if ("fill_animation".equals(id)) {
            object.setFillAnimation(jsonParser.getValueAsBoolean());
        } else if ("finish_vibration".equals(id)) {
            object.setFinishVibration(jsonParser.getValueAsBoolean());
        } else if ("highlight_area".equals(id)) {
            object.setHighlightArea(jsonParser.getValueAsInt());
        } else if ("show_complete_in_library".equals(id)) {
            object.setShowCompleteInLibrary(jsonParser.getValueAsBoolean());
        } else if ("show_double_hints_gift".equals(id)) {
            object.setShowDoubleHintsGift(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(SaveGameSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the five fields, so a caller can place them inside an object
        // it opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("fill_animation", object.getFillAnimation());
        jsonGenerator.writeBooleanField("finish_vibration", object.getFinishVibration());
        jsonGenerator.writeNumberField("highlight_area", object.getHighlightArea());
        jsonGenerator.writeBooleanField("show_complete_in_library", object.getShowCompleteInLibrary());
        jsonGenerator.writeBooleanField("show_double_hints_gift", object.getShowDoubleHintsGift());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
