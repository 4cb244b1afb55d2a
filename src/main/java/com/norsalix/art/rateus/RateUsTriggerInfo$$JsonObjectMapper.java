/*
 * Converts RateUsTriggerInfo to and from a JSON object with four snake_case boolean keys, one per
 * flag. parse moves the parser onto the opening brace, then for each field reads the name, steps
 * onto its value and passes both to parseField, which copies a matching key into the instance and
 * ignores unknown keys. serialize always writes all four keys, so a round trip keeps every flag.
 */
package com.norsalix.art.rateus;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RateUsTriggerInfo$$JsonObjectMapper extends JsonMapper<RateUsTriggerInfo> {
  @Override
  public RateUsTriggerInfo parse(JsonParser jsonParser) throws IOException {
    RateUsTriggerInfo instance = new RateUsTriggerInfo();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and gives
    // null rather than an all-false instance.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren steps past a nested object or array that parseField did not read, so the next
      // nextToken lands on the following name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RateUsTriggerInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("already_show_by_finish_count".equals(fieldName)) {
      instance.alreadyShowByFinishCount = jsonParser.getValueAsBoolean();
    }
    else if ("already_show_by_like_count".equals(fieldName)) {
      instance.alreadyShowByLikeCount = jsonParser.getValueAsBoolean();
    }
    else if ("already_show_by_save_count".equals(fieldName)) {
      instance.alreadyShowBySaveCount = jsonParser.getValueAsBoolean();
    }
    else if ("already_show_by_share_count".equals(fieldName)) {
      instance.alreadyShowByShareCount = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RateUsTriggerInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("already_show_by_finish_count", object.alreadyShowByFinishCount);
    jsonGenerator.writeBooleanField("already_show_by_like_count", object.alreadyShowByLikeCount);
    jsonGenerator.writeBooleanField("already_show_by_save_count", object.alreadyShowBySaveCount);
    jsonGenerator.writeBooleanField("already_show_by_share_count", object.alreadyShowByShareCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
