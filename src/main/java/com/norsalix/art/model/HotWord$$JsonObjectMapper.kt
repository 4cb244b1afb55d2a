/*
 * Converts HotWord to and from JSON through Jackson's streaming API, mapping the keys tagName and
 * tagAlias onto name and alias. parse walks one object and passes each value to parseField, and
 * serialize writes the same keys back.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HotWord$$JsonObjectMapper` : JsonMapper<HotWord>() {
  public override fun parse(jsonParser: JsonParser): HotWord? {
    var instance: HotWord? = HotWord()
    // A fresh parser has no current token yet, so it is advanced once before checking for an
    // object.
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance!!, fieldName, jsonParser)
      // If the value was a nested object or array, this consumes all of it, so unknown fields are
      // skipped whole.
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(instance: HotWord, fieldName: String?, jsonParser: JsonParser) {
    if ("tagAlias" == fieldName) {
      // The current value is passed as the default, so a JSON null keeps the empty string.
      instance.alias = jsonParser.getValueAsString(instance.alias)
    } else if ("tagName" == fieldName) {
      instance.name = jsonParser.getValueAsString(instance.name)
    }
  }

  public override fun serialize(`object`: HotWord, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.alias != null) {
      jsonGenerator.writeStringField("tagAlias", `object`.alias)
    }
    if (`object`.name != null) {
      jsonGenerator.writeStringField("tagName", `object`.name)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
