/*
 * Reads and writes BannerInfoList's "items" array with Jackson's streaming API, handing each
 * element to BannerInfo's mapper.
 */
package com.norsalix.art.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** The home banners as coloring/getBannerData sends them: {"items": [banner, ...]}. */
class `BannerInfoList$$JsonObjectMapper` : JsonMapper<BannerInfoList>() {
  private val bannerMapper = LoganSquare.mapperFor(BannerInfo::class.java)

  override fun parse(jsonParser: JsonParser): BannerInfoList? = parseObject(jsonParser, BannerInfoList())

  override fun parseField(instance: BannerInfoList, fieldName: String?, jsonParser: JsonParser) {
    // An "items" value that is not an array leaves items as it was, which is null for a new list.
    // An element that is not an object parses to null and is dropped, so [banner, 3] gives one
    // banner.
    if ("items" == fieldName && jsonParser.currentToken == JsonToken.START_ARRAY) {
      val list = ArrayList<BannerInfo>()
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        bannerMapper.parse(jsonParser)?.let { list.add(it) }
      }
      instance.items = list
    }
  }

  override fun serialize(`object`: BannerInfoList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    jsonGenerator.writeArrayFieldStart("items")
    // A null items list is written as an empty array.
    for (banner in `object`.items.orEmpty()) {
      bannerMapper.serialize(banner, jsonGenerator, true)
    }
    jsonGenerator.writeEndArray()
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
