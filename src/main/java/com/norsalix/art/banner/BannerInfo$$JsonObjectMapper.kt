/*
 * Reads a BannerInfo from a JSON object and writes it back through Jackson's streaming API. parse
 * and BannerInfoList's mapper both use parseObject, which walks the fields and hands each value to
 * parseField. appInfo is neither read nor written, so it keeps its default.
 */
package com.norsalix.art.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** A home banner as coloring/getBannerData sends it: type, action, content and order. */
class `BannerInfo$$JsonObjectMapper` : JsonMapper<BannerInfo>() {
  override fun parse(jsonParser: JsonParser): BannerInfo? = parseObject(jsonParser, BannerInfo())

  override fun parseField(instance: BannerInfo, fieldName: String?, jsonParser: JsonParser) {
    // Each getter takes the field's current value as its default, so a value it cannot read leaves
    // the field unchanged. For example, {"type": "x", "action": null} leaves type at 0 and action
    // at "", while "type": "5" gives 5.
    when (fieldName) {
      "type" -> instance.type = jsonParser.getValueAsInt(instance.type)
      "action" -> instance.action = jsonParser.getValueAsString(instance.action)
      "content" -> instance.content = jsonParser.getValueAsString(instance.content)
      "order" -> instance.order = jsonParser.getValueAsInt(instance.order)
    }
  }

  override fun serialize(`object`: BannerInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    jsonGenerator.writeNumberField("type", `object`.type)
    jsonGenerator.writeStringField("action", `object`.action)
    // content is left out when it is null, while action is written even then, as a JSON null.
    if (`object`.content != null) {
      jsonGenerator.writeStringField("content", `object`.content)
    }
    jsonGenerator.writeNumberField("order", `object`.order)
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}

/** Reads one JSON object into instance, field by field (parseField); null when the value is no object. */
internal fun <T> JsonMapper<T>.parseObject(jsonParser: JsonParser, instance: T): T? {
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
    parseField(instance, fieldName, jsonParser)
    jsonParser.skipChildren()
  }
  return instance
}
