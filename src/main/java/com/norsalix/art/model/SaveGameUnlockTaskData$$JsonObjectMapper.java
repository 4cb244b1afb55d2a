/*
 * Reads and writes SaveGameUnlockTaskData as JSON with Jackson's streaming API; the only field is
 * the "unlock_task_list" array, whose elements go through the shared UnlockTaskInfo mapper. parse
 * steps through the outer object, calls parseField once per key, then skips any value left unread,
 * so extra keys are ignored. serialize mirrors this by writing the list under the same key.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameUnlockTaskData$$JsonObjectMapper extends JsonMapper<SaveGameUnlockTaskData> {
    /**
     * Resolved once and shared by parse and serialize for every list element.
     */
    private static final JsonMapper<UnlockTaskInfo> unlockTaskInfoMapper = LoganSquare.mapperFor(UnlockTaskInfo.class);

    @Override
    public SaveGameUnlockTaskData parse(JsonParser jsonParser) throws IOException {
        SaveGameUnlockTaskData object = new SaveGameUnlockTaskData();
        // Moves a parser that has not been advanced onto its first token; a parser already on a
        // token, as when this object is nested in another, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input yields null rather than an empty object, and its contents are skipped.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String key = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, key, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameUnlockTaskData object, String id, JsonParser jsonParser) throws IOException {
        if ("unlock_task_list".equals(id)) {
            // Each element is parsed starting on its own first token, and the loop stops on
            // END_ARRAY, which the skipChildren call in parse then leaves alone. Any other value
            // for this key, including null, stores a null list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<UnlockTaskInfo> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    UnlockTaskInfo item = unlockTaskInfoMapper.parse(jsonParser);
                    list.add(item);
                }
                object.setUnlockList(list);
                return;
            }
            object.setUnlockList(null);
        }
    }

    @Override
    public void serialize(SaveGameUnlockTaskData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the field, so an enclosing object can be opened and closed by
        // the caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<UnlockTaskInfo> unlockList = object.getUnlockList();
        // A null list writes no key, while an empty list writes an empty array; null entries are
        // skipped, so they do not survive a round trip.
        if (unlockList != null) {
            jsonGenerator.writeFieldName("unlock_task_list");
            jsonGenerator.writeStartArray();
            for (UnlockTaskInfo UnlockTaskInfo : unlockList) {
                if (UnlockTaskInfo != null) {
                    unlockTaskInfoMapper.serialize(UnlockTaskInfo, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
