/*
 * Converts ItemAchievementInfo to and from JSON with Jackson's streaming API for five string keys
 * that share the property names. parse walks one object and hands each value to parseField, then
 * skips whatever that call left unread. serialize writes back only the properties that are not
 * null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ItemAchievementInfo$$JsonObjectMapper` : JsonMapper<ItemAchievementInfo>() {
  public override fun parse(jsonParser: JsonParser): ItemAchievementInfo? {
    var instance: ItemAchievementInfo? = ItemAchievementInfo()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Loops until the matching END_OBJECT; each pass starts on a field name and then advances to
    // its value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance!!, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(instance: ItemAchievementInfo, fieldName: String?, jsonParser: JsonParser) {
    if ("achievementKey" == fieldName) {
      // With no default argument, a JSON null or a nested object sets the property to null,
      // replacing its empty-string default.
      instance.achievementKey = jsonParser.getValueAsString()
    } else if ("achievementName" == fieldName) {
      instance.achievementName = jsonParser.getValueAsString()
    } else if ("resKey" == fieldName) {
      instance.resKey = jsonParser.getValueAsString()
    } else if ("tagKey" == fieldName) {
      instance.tagKey = jsonParser.getValueAsString()
    } else if ("tagName" == fieldName) {
      instance.tagName = jsonParser.getValueAsString()
    }
  }

  public override fun serialize(`object`: ItemAchievementInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // A property that parsing set to null is left out here, so a parse and serialize round trip
    // drops that key.
    if (`object`.achievementKey != null) {
      jsonGenerator.writeStringField("achievementKey", `object`.achievementKey)
    }
    if (`object`.achievementName != null) {
      jsonGenerator.writeStringField("achievementName", `object`.achievementName)
    }
    if (`object`.resKey != null) {
      jsonGenerator.writeStringField("resKey", `object`.resKey)
    }
    if (`object`.tagKey != null) {
      jsonGenerator.writeStringField("tagKey", `object`.tagKey)
    }
    if (`object`.tagName != null) {
      jsonGenerator.writeStringField("tagName", `object`.tagName)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
