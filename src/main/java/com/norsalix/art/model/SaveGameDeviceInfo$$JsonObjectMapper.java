/*
 * Reads and writes SaveGameDeviceInfo as a JSON object with "instance_id" and "timestamp". parse
 * steps through the keys, parseField sets the matching property, and any nested value left unread
 * is skipped. serialize writes each property only when it is non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
  @Override
  public SaveGameDeviceInfo parse(JsonParser jsonParser) throws IOException {
    SaveGameDeviceInfo instance = new SaveGameDeviceInfo();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and yields null instead of an instance.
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
  public void parseField(SaveGameDeviceInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("instance_id".equals(fieldName)) {
      // Jackson gives null for a JSON null and converts a scalar to text, so a numeric value 42 is
      // stored as "42".
      instance.setInstanceId(jsonParser.getValueAsString());
    } else if ("timestamp".equals(fieldName)) {
      // Checked explicitly because getValueAsLong would turn a JSON null into 0; this way null
      // stays null.
      instance.setTimestamp(jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(SaveGameDeviceInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null, so parsing that output keeps
    // the no-arg defaults "" and 0.
    if (object.getInstanceId() != null) {
      jsonGenerator.writeStringField("instance_id", object.getInstanceId());
    }
    if (object.getTimestamp() != null) {
      jsonGenerator.writeNumberField("timestamp", object.getTimestamp().longValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
