package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `HotWord$$JsonObjectMapper` : JsonMapper<HotWord>() {
  public override fun parse(jsonParser: GE): HotWord? {
    var instance: HotWord? = HotWord()
    jsonParser as oW
    if (jsonParser.b == null) {
      jsonParser.x()
    }
    // Any token other than START_OBJECT yields null rather than an empty HotWord.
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

  public override fun parseField(instance: HotWord, fieldName: String?, jsonParser: GE) {
    // Unknown keys are ignored, so extra JSON fields leave the defaults untouched.
    if ("tagAlias" == fieldName) {
      instance.alias = jsonParser.w()
    } else if ("tagName" == fieldName) {
      instance.name = jsonParser.w()
    }
  }

  /**
   * The calls around the fields run only when writeStartAndEnd is true; HotWords passes true for
   * each list element.
   */
  public override fun serialize(`object`: HotWord, jsonGenerator: oE, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.y()
    }
    if (`object`.alias != null) {
      jsonGenerator.V("tagAlias", `object`.alias)
    }
    if (`object`.name != null) {
      jsonGenerator.V("tagName", `object`.name)
    }
    if (writeStartAndEnd) {
      jsonGenerator.k()
    }
  }
}
