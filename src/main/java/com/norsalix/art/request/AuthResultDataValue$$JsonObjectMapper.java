/*
 * Maps AuthResultDataValue, an object with one string key, value. parse ignores any other keys and
 * returns null when the input is not an object. serialize writes the key only when it is non-null,
 * so an instance with a null value is written as the empty object {}.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AuthResultDataValue$$JsonObjectMapper extends JsonMapper<AuthResultDataValue> {
  @Override
  public AuthResultDataValue parse(JsonParser jsonParser) throws IOException {
    AuthResultDataValue instance = new AuthResultDataValue();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(AuthResultDataValue instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // getValueAsString gives null for JSON null, objects and arrays, and the text form of a
      // number or boolean, so 42 becomes "42".
      instance.value = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(AuthResultDataValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
