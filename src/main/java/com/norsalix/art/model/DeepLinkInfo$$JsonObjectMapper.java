/*
 * LoganSquare mapper that reads a JSON object into DeepLinkInfo and writes it back, using the five
 * string keys cardKey, catKey, eventKey, postKey and targetPage. parse walks the object's fields
 * and hands each one to parseField, which sets the matching property. serialize writes each
 * property that is not null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeepLinkInfo$$JsonObjectMapper extends JsonMapper<DeepLinkInfo> {
    @Override
    public final DeepLinkInfo parse(JsonParser parser) throws IOException {
        DeepLinkInfo deepLinkInfo = new DeepLinkInfo();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // Non-object input, such as an array or a scalar, is skipped entirely and yields null
        // instead of an empty DeepLinkInfo.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(deepLinkInfo, fieldName, parser);
            // Skips any nested object or array left under the value, so the loop lands on the next
            // field name; unknown keys are passed over the same way.
            parser.skipChildren();
        }
        return deepLinkInfo;
    }

    @Override
    public final void parseField(DeepLinkInfo deepLinkInfo, String fieldName, JsonParser parser) throws IOException {
        if ("cardKey".equals(fieldName)) {
            // For JSON null, objects and arrays, getValueAsString returns the given default, which
            // here is the current value, so such input keeps the existing string and never reaches
            // the setter's null check. Numbers and booleans become their text.
            deepLinkInfo.setCardKey(parser.getValueAsString(deepLinkInfo.getCardKey()));
        } else if ("catKey".equals(fieldName)) {
            deepLinkInfo.setCatKey(parser.getValueAsString(deepLinkInfo.getCatKey()));
        } else if ("eventKey".equals(fieldName)) {
            deepLinkInfo.setEventKey(parser.getValueAsString(deepLinkInfo.getEventKey()));
        } else if ("postKey".equals(fieldName)) {
            deepLinkInfo.setPostKey(parser.getValueAsString(deepLinkInfo.getPostKey()));
        } else if ("targetPage".equals(fieldName)) {
            deepLinkInfo.setTargetPage(parser.getValueAsString(deepLinkInfo.getTargetPage()));
        }
    }

    @Override
    public final void serialize(DeepLinkInfo deepLinkInfo, JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            writer.writeStartObject();
        }
        if (deepLinkInfo.getCardKey() != null) {
            writer.writeStringField("cardKey", deepLinkInfo.getCardKey());
        }
        if (deepLinkInfo.getCatKey() != null) {
            writer.writeStringField("catKey", deepLinkInfo.getCatKey());
        }
        if (deepLinkInfo.getEventKey() != null) {
            writer.writeStringField("eventKey", deepLinkInfo.getEventKey());
        }
        if (deepLinkInfo.getPostKey() != null) {
            writer.writeStringField("postKey", deepLinkInfo.getPostKey());
        }
        if (deepLinkInfo.getTargetPage() != null) {
            writer.writeStringField("targetPage", deepLinkInfo.getTargetPage());
        }
        if (writeStartAndEnd) {
            writer.writeEndObject();
        }
    }
}
