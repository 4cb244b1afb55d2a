/*
 * Maps the AuthResultData reply envelope: an errCode number, an optional errMsg string and a
 * nested data object handled by the AuthResultDataValue mapper, which is kept in a static field.
 * parse reads fields through parseField and returns null for input that is not an object.
 * serialize always writes errCode but leaves out data and errMsg when they are null.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AuthResultData$$JsonObjectMapper extends JsonMapper<AuthResultData> {
  private static final JsonMapper<AuthResultDataValue> authResultDataValueMapper = LoganSquare.mapperFor(AuthResultDataValue.class);

  @Override
  public AuthResultData parse(JsonParser jsonParser) throws IOException {
    AuthResultData instance = new AuthResultData();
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
  public void parseField(AuthResultData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // The nested mapper reads the data object itself and returns null when data is JSON null or
      // not an object, so the field stays null.
      instance.data = authResultDataValueMapper.parse(jsonParser);
    }
    else if ("errCode".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a value it cannot convert, such as null or non-numeric
      // text, so a missing code and code 0 look alike.
      instance.errCode = jsonParser.getValueAsInt();
    }
    else if ("errMsg".equals(fieldName)) {
      instance.errMsg = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(AuthResultData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      authResultDataValueMapper.serialize(object.data, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("errCode", object.errCode);
    if (object.errMsg != null) {
      jsonGenerator.writeStringField("errMsg", object.errMsg);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
