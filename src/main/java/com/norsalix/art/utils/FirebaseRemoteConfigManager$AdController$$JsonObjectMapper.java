/*
 * Converts the ad controller between JSON and objects with Jackson's streaming parser and
 * generator, in LoganSquare's mapper form: parse walks one object and hands each key to
 * parseField, and serialize writes all three keys back.
 */
package com.norsalix.art.utils;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FirebaseRemoteConfigManager$AdController$$JsonObjectMapper extends JsonMapper<FirebaseRemoteConfigManager$AdController> {
    @Override
    public FirebaseRemoteConfigManager$AdController parse(JsonParser cse)
            throws IOException {
        FirebaseRemoteConfigManager$AdController instance = new FirebaseRemoteConfigManager$AdController();
        if (cse.currentToken() == null) {
            cse.nextToken();
        }
        if (cse.currentToken() != JsonToken.START_OBJECT) {
            cse.skipChildren();
            // Any value other than an object, such as null or an array, is skipped whole and
            // yields null instead of an instance.
            return null;

        }

        while (cse.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = cse.getCurrentName();

            cse.nextToken();

            parseField(instance, fieldName, cse);

            // skipChildren jumps past a nested object or array value so the next nextToken lands
            // on the following key; scalar values are left as they are.
            cse.skipChildren();
        }

        return instance;
    }

    @Override
    public void parseField(FirebaseRemoteConfigManager$AdController instance, String fieldName, JsonParser cse)
            throws IOException {
        // Unknown keys are ignored and missing keys keep the instance defaults, so an absent
        // "repeat" stays true.
        if ("freq".equals(fieldName)) {
            instance.setFreq(cse.getValueAsLong());
        } else if ("repeat".equals(fieldName)) {
            instance.setRepeat(cse.getValueAsBoolean() );
        } else if ("show_at_first_time".equals(fieldName)) {
            instance.setShowAtFirstTime(cse.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(FirebaseRemoteConfigManager$AdController object, JsonGenerator cse, boolean writeStartAndEnd)
            throws IOException {
        // With writeStartAndEnd false only the three fields are written, so the caller can place
        // them inside an object it opened itself.
        if (writeStartAndEnd) {
            cse.writeStartObject();
        }

        cse.writeNumberField("freq", object.getFreq());
        cse.writeBooleanField("repeat", object.getRepeat());
        cse.writeBooleanField("show_at_first_time", object.getShowAtFirstTime());
        if (writeStartAndEnd) {
            cse.writeEndObject();
        }
    }
}
