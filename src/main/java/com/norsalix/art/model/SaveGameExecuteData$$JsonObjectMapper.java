/*
 * Converts SaveGameExecuteData to and from JSON with one array key, "execute_list". Each
 * ExecuteState element is parsed and written through LoganSquare's JsonMapper for that class,
 * which is fetched once when this class loads. parse walks the keys and skips any value left
 * unread; serialize writes the array only when the list is non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ExecuteState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameExecuteData$$JsonObjectMapper extends JsonMapper<SaveGameExecuteData> {
  /**
   * Resolved in the static initializer, so the ExecuteState mapper has to be available when this
   * class is first loaded.
   */
  private static final JsonMapper<ExecuteState> EXECUTE_STATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExecuteState.class);

  @Override
  public SaveGameExecuteData parse(JsonParser jsonParser) throws IOException {
    SaveGameExecuteData instance = new SaveGameExecuteData();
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
  public void parseField(SaveGameExecuteData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("execute_list".equals(fieldName)) {
      // An empty array gives an empty list, while a JSON null or any other non-array value gives a
      // null list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<ExecuteState> collection141 = new ArrayList<ExecuteState>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the element mapper returns, null included, is added, so the list length
          // matches the array length.
          ExecuteState item141 = EXECUTE_STATE__JSONOBJECTMAPPER.parse(jsonParser);
          collection141.add(item141);
        }
        instance.setExecuteList(collection141);
      } else {
        instance.setExecuteList((ArrayList<ExecuteState>) null);
      }
    }
  }

  @Override
  public void serialize(SaveGameExecuteData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ExecuteState> lslocalexecuteList = object.getExecuteList();
    // A null list omits the key; because the no-arg constructor also uses null, null survives a
    // round trip, while an empty list is written as [].
    if (lslocalexecuteList != null) {
      jsonGenerator.writeFieldName("execute_list");
      jsonGenerator.writeStartArray();
      for (ExecuteState element : lslocalexecuteList) {
        // Null elements are dropped from the written array.
        if (element != null) {
          // Passing true makes each element be written as a complete object with its own braces.
          EXECUTE_STATE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
