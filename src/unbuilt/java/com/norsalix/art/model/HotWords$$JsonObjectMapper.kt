package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.DescriptorBuilder
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `HotWords$$JsonObjectMapper` : JsonMapper<HotWords>() {
  companion object {
    /**
     * The element mapper is looked up once and shared by parse and serialize.
     */
    private val hotWordMapper = LoganSquare.mapperFor(HotWord::class.java)
  }

  public override fun parse(jsonParser: GE): HotWords? {
    var instance: HotWords? = HotWords()
    jsonParser as oW
    if (jsonParser.b == null) {
      jsonParser.x()
    }
    if (jsonParser.b != TE.START_OBJECT) {
      jsonParser.y()
      return null
    }
    while (jsonParser.x() != TE.END_OBJECT) {
      val fieldName = jsonParser.h()
      jsonParser.x()
      parseField(instance!!, fieldName, jsonParser)
      jsonParser.y()
    }
    return instance
  }

  public override fun parseField(instance: HotWords, fieldName: String?, jsonParser: GE) {
    // Any non-array value for hotTags becomes an empty list instead of failing.
    if ("hotTags" == fieldName) {
      if ((jsonParser as oW).b == TE.START_ARRAY) {
        val list = ArrayList<HotWord>()
        // The new list replaces hotTags only after the whole array has been read.
        while (jsonParser.x() != TE.END_ARRAY) {
          list.add(hotWordMapper.parse(jsonParser))
        }
        instance.hotTags = list
      } else {
        instance.hotTags = emptyList()
      }
    }
  }

  public override fun serialize(`object`: HotWords, jsonGenerator: oE, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.y()
    }
    val lhotTags = `object`.hotTags
    if (lhotTags != null) {
      val hotTags = DescriptorBuilder.startArrayField(jsonGenerator, "hotTags", lhotTags)
      while (hotTags.hasNext()) {
        // Null elements are skipped, so they do not appear in the written array.
        val hotTagsElement = hotTags.next() as HotWord?
        if (hotTagsElement != null) {
          hotWordMapper.serialize(hotTagsElement, jsonGenerator, true)
        }
      }
      jsonGenerator.h()
    }
    if (writeStartAndEnd) {
      jsonGenerator.k()
    }
  }
}
