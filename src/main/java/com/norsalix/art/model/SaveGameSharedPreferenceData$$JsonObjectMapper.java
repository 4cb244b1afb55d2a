/*
 * Converts the shared-preference cloud-save section between JSON and SaveGameSharedPreferenceData.
 * parse walks the object's fields, and parseField sets the four flags, the task id list and the
 * install channel from their keys. serialize writes the four flags every time, and the list and
 * the channel only when they are not null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class SaveGameSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameSharedPreferenceData> {
    @Override
    public SaveGameSharedPreferenceData parse(JsonParser parser) throws IOException {
        SaveGameSharedPreferenceData instance = new SaveGameSharedPreferenceData();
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
    public void parseField(SaveGameSharedPreferenceData instance, String fieldName, JsonParser parser) throws IOException {
        if ("paint_guide_shown".equals(fieldName)) {
            // getValueAsBoolean reads true and false, treats a non-zero integer as true (1 gives
            // true, 0 gives false) and accepts the string "true". JSON null and anything else give
            // false, as an absent key does.
            instance.setPaintGuideShown(parser.getValueAsBoolean());
        } else if ("hint_guide_shown".equals(fieldName)) {
            instance.setHintGuideShown(parser.getValueAsBoolean());
        } else if ("reward_loading_dialog_shown".equals(fieldName)) {
            instance.setRewardLoadingDialogShown(parser.getValueAsBoolean());
        } else if ("privacy_policy_agreed".equals(fieldName)) {
            instance.setPrivacyPolicyAgreed(parser.getValueAsBoolean());
        } else if ("task_ids_shown_enter_ad".equals(fieldName)) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> ids = new ArrayList<>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is read as text, so the number 7 is stored as "7". A JSON null
                    // element becomes a null entry, which serialize writes back as null.
                    ids.add(parser.getValueAsString(null));
                }
                instance.setTaskIdsShownEnterAd(ids);
            } else {
                // A value that is not an array gives a null list, the same as an absent key, and
                // serialize then omits the key.
                instance.setTaskIdsShownEnterAd(null);
            }
        } else if ("install_channel".equals(fieldName)) {
            // A non-string scalar becomes its text. JSON null, an object or an array gives null,
            // which keeps the channel out of the output.
            instance.setInstallChannel(parser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SaveGameSharedPreferenceData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeBooleanField("paint_guide_shown", object.getPaintGuideShown());
        generator.writeBooleanField("hint_guide_shown", object.getHintGuideShown());
        generator.writeBooleanField("reward_loading_dialog_shown", object.getRewardLoadingDialogShown());
        generator.writeBooleanField("privacy_policy_agreed", object.getPrivacyPolicyAgreed());
        if (object.getTaskIdsShownEnterAd() != null) {
            generator.writeArrayFieldStart("task_ids_shown_enter_ad");
            for (String id : object.getTaskIdsShownEnterAd()) {
                generator.writeString(id);
            }
            generator.writeEndArray();
        }
        if (object.getInstallChannel() != null) {
            generator.writeStringField("install_channel", object.getInstallChannel());
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
