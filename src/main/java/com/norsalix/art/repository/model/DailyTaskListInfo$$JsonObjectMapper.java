/*
 * Reads and writes DailyTaskListInfo, whose only JSON key is theme_event_list, an array of
 * ItemThemeEventInfo objects. Each element is handed to the ItemThemeEventInfo mapper, which is
 * fetched once from LoganSquare and kept in a static field. parse walks the outer object field by
 * field through parseField. serialize writes the array only when the list is non-null.
 */
package com.norsalix.art.repository.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.JsonWriteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DailyTaskListInfo$$JsonObjectMapper extends JsonMapper<DailyTaskListInfo> {
  private static final JsonMapper<ItemThemeEventInfo> itemThemeEventInfoMapper = LoganSquare.mapperFor(ItemThemeEventInfo.class);

  @Override
  public DailyTaskListInfo parse(JsonParser jsonParser) throws IOException {
    DailyTaskListInfo instance = new DailyTaskListInfo();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, is skipped and gives null rather than an
    // instance with an empty list.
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
  public void parseField(DailyTaskListInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("theme_event_list".equals(fieldName)) {
      // A non-array value, JSON null included, replaces the default empty list with null; an empty
      // array [] gives a new empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<ItemThemeEventInfo> collection1 = new ArrayList<ItemThemeEventInfo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // nextToken has already moved onto the element's first token, and the element mapper
          // reads from there to the element's end before the loop advances again.
          collection1.add(itemThemeEventInfoMapper.parse(jsonParser));
        }
        instance.setThemeEventList(collection1);
      }
      else {
        instance.setThemeEventList(null);
      }
    }
  }

  @Override
  public void serialize(DailyTaskListInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ItemThemeEventInfo> lstItem1 = object.getThemeEventList();
    if (lstItem1 != null) {
      // writes the field name, opens the array and returns the list's iterator
      Iterator<ItemThemeEventInfo> iterator = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "theme_event_list", lstItem1);
      while (iterator.hasNext()) {
        ItemThemeEventInfo item1 = iterator.next();
        // Null items are left out, so a three-item list holding one null writes an array of two
        // objects.
        if (item1 != null) {
          itemThemeEventInfoMapper.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
