/*
 * Converts SaveGameDailyBadgeSharedPreferenceData to and from JSON with Jackson's streaming parser
 * and generator, handling a single array key, "sp_daily_badge_status". Each element of that array
 * goes through the TypeConverter that LoganSquare has for DailyBadgeStatusInfo. parse walks the
 * object's keys and hands each value to parseField, then skips whatever that value left unread.
 * serialize writes the array only when the list is non-null. The converter is looked up from
 * LoganSquare on first use and cached in a static field, so it must be registered before the first
 * parse or serialize call.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.JsonWriteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveGameDailyBadgeSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameDailyBadgeSharedPreferenceData> {
  /**
   * Stays null until the getter below first runs; after that, every parse and serialize call
   * reuses the same converter.
   */
  private static TypeConverter<com.norsalix.art.model.DailyBadgeStatusInfo> com_norsalix_art_model_DailyBadgeStatusInfo_type_converter;

  /**
   * Looks the converter up once and caches it; if the lookup gave null, the field stays null and
   * the next call looks it up again.
   */
  private static final TypeConverter<com.norsalix.art.model.DailyBadgeStatusInfo> getCom_pixel_art_model_DailyBadgeStatusInfo_type_converter() {
    if (com_norsalix_art_model_DailyBadgeStatusInfo_type_converter == null) {
      com_norsalix_art_model_DailyBadgeStatusInfo_type_converter = LoganSquare.typeConverterFor(com.norsalix.art.model.DailyBadgeStatusInfo.class);
    }
    return com_norsalix_art_model_DailyBadgeStatusInfo_type_converter;
  }

  @Override
  public SaveGameDailyBadgeSharedPreferenceData parse(JsonParser jsonParser) throws IOException {
    SaveGameDailyBadgeSharedPreferenceData instance = new SaveGameDailyBadgeSharedPreferenceData();
    // A parser that has not yet been advanced has no current token, so it is stepped once onto the
    // first token; a parser already positioned, for example on a nested value, is used as it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null, an array or a scalar is skipped as a whole and yields
    // null rather than an empty instance.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass stands on a key name, reads it, then steps onto that key's value before
    // dispatching.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField did not consume, such as an unknown
      // key's nested object, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDailyBadgeSharedPreferenceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any other key is ignored here, and the loop in parse skips its value.
    if ("sp_daily_badge_status".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, replacing the empty list that
      // the no-arg constructor made.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<DailyBadgeStatusInfo> collection113 = new ArrayList<DailyBadgeStatusInfo>();
        // Each element token is handed to the converter, which has to consume exactly that
        // element; whatever it returns, null included, is added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DailyBadgeStatusInfo item113 = getCom_pixel_art_model_DailyBadgeStatusInfo_type_converter().parse(jsonParser);
          collection113.add(item113);
        }
        instance.setDailyBadgeStatusList(collection113);
      } else {
        instance.setDailyBadgeStatusList((List<DailyBadgeStatusInfo>) null);
      }
    }
  }

  @Override
  public void serialize(SaveGameDailyBadgeSharedPreferenceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the key is written into an object that the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DailyBadgeStatusInfo> lslocaldailyBadgeStatusList = object.getDailyBadgeStatusList();
    // A null list omits the key entirely, so parsing that output later leaves the constructor's
    // empty list in place, not null.
    if (lslocaldailyBadgeStatusList != null) {
      // The returned iterator drives the element loop; the matching writeEndArray follows the
      // loop.
      Iterator<DailyBadgeStatusInfo> iter = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "sp_daily_badge_status", lslocaldailyBadgeStatusList);
      while (iter.hasNext()) {
        DailyBadgeStatusInfo object113 = iter.next();
        // Null entries are dropped, so a list [a, null, b] is written as two elements and parses
        // back with size 2.
        if (object113 != null) {
          // A null field name together with false writes only the bare value, as an array element.
          getCom_pixel_art_model_DailyBadgeStatusInfo_type_converter().serialize(object113, (String) null, false, jsonGenerator);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
