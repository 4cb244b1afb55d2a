/*
 * Converts HotWords to and from JSON and hands each element of the hotTags array to the HotWord
 * mapper. parse walks the outer object, parseField builds the list one element at a time, and
 * serialize writes the array back with the same shared element mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `HotWords$$JsonObjectMapper` : JsonMapper<HotWords>() {
  companion object {
    /**
     * Looked up once and shared by every parse and serialize call of this class.
     */
    private val hotWordMapper = LoganSquare.mapperFor(HotWord::class.java)
  }

  public override fun parse(jsonParser: JsonParser): HotWords? {
    var instance: HotWords? = HotWords()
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
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(instance: HotWords, fieldName: String?, jsonParser: JsonParser) {
    if ("hotTags" == fieldName) {
      if (jsonParser.currentToken == JsonToken.START_ARRAY) {
        val list = ArrayList<HotWord>()
        // Each nextToken moves onto the next element's START_OBJECT, which is where the element
        // mapper expects to begin.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(hotWordMapper.parse(jsonParser))
        }
        instance.hotTags = list
      } else {
        // A null or any other non-array value gives an empty list.
        instance.hotTags = emptyList()
      }
    }
  }

  public override fun serialize(`object`: HotWords, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    val lhotTags = `object`.hotTags
    if (lhotTags != null) {
      val hotTags = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "hotTags", lhotTags)
      while (hotTags.hasNext()) {
        val hotTagsElement = hotTags.next() as HotWord?
        if (hotTagsElement != null) {
          hotWordMapper.serialize(hotTagsElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
