/*
 * Converts SaveGameDiamondData to and from a JSON object with three numeric keys. parse runs the
 * key loop and parseField sets the matching property. serialize writes all three keys
 * unconditionally, because the properties are primitives and have no null to omit.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
  @Override
  public SaveGameDiamondData parse(JsonParser jsonParser) throws IOException {
    SaveGameDiamondData instance = new SaveGameDiamondData();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and yields null.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDiamondData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("diamond_count".equals(fieldName)) {
      // getValueAsInt yields 0 instead of failing for a JSON null or a non-numeric string. Keys
      // that are absent keep the constructor defaults: count 0, type 1 and offset 0.
      instance.setDiamondCount(jsonParser.getValueAsInt());
    } else if ("offset".equals(fieldName)) {
      instance.setOffset(jsonParser.getValueAsLong());
    } else if ("type".equals(fieldName)) {
      // getValueAsLong applies the same zero fallback for type and offset.
      instance.setType(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(SaveGameDiamondData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Zero values are written as well, so the output always carries all three keys.
    jsonGenerator.writeNumberField("diamond_count", (int) object.getDiamondCount());
    jsonGenerator.writeNumberField("offset", object.getOffset());
    jsonGenerator.writeNumberField("type", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
