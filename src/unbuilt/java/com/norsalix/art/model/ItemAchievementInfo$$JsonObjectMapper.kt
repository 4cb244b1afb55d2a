package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `ItemAchievementInfo$$JsonObjectMapper` : JsonMapper<ItemAchievementInfo>() {
  /**
   * Starting from defaults means any key absent from the object keeps its empty string.
   */
  public override fun parse(jsonParser: GE): ItemAchievementInfo? {
    var instance: ItemAchievementInfo? = ItemAchievementInfo()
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

  /**
   * Key matching is exact and case-sensitive. Unmatched names leave the instance unchanged.
   */
  public override fun parseField(instance: ItemAchievementInfo, fieldName: String?, jsonParser: GE) {
    if ("achievementKey" == fieldName) {
      instance.achievementKey = jsonParser.w()
    } else if ("achievementName" == fieldName) {
      instance.achievementName = jsonParser.w()
    } else if ("resKey" == fieldName) {
      instance.resKey = jsonParser.w()
    } else if ("tagKey" == fieldName) {
      instance.tagKey = jsonParser.w()
    } else if ("tagName" == fieldName) {
      instance.tagName = jsonParser.w()
    }
  }

  /**
   * Keys are written in alphabetical order, the same order parseField checks them, not the order
   * the class declares them.
   */
  public override fun serialize(`object`: ItemAchievementInfo, jsonGenerator: oE, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.y()
    }
    if (`object`.achievementKey != null) {
      jsonGenerator.V("achievementKey", `object`.achievementKey)
    }
    if (`object`.achievementName != null) {
      jsonGenerator.V("achievementName", `object`.achievementName)
    }
    if (`object`.resKey != null) {
      jsonGenerator.V("resKey", `object`.resKey)
    }
    if (`object`.tagKey != null) {
      jsonGenerator.V("tagKey", `object`.tagKey)
    }
    if (`object`.tagName != null) {
      jsonGenerator.V("tagName", `object`.tagName)
    }
    if (writeStartAndEnd) {
      jsonGenerator.k()
    }
  }
}
