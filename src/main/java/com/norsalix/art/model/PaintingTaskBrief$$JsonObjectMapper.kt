/*
 * Maps a picture summary between JSON and PaintingTaskBrief with Jackson's streaming API: parse
 * positions the parser on an object, loops over its keys and lets parseField set the matching
 * property, and serialize writes the same keys in alphabetical order. Each item of a module page
 * goes through this mapper, which ModuleContentItems' mapper looks up through LoganSquare.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes the JSON fields of PaintingTaskBrief; its local state (execute status, badge
 * entry, transfer item) is left alone.
 */
class `PaintingTaskBrief$$JsonObjectMapper` : JsonMapper<PaintingTaskBrief>() {

    override fun parse(parser: JsonParser): PaintingTaskBrief? {
        // A new brief, so the properties that are not in the JSON start at their declared
        // defaults, e.g. executeStatus None and enable true.
        val brief = PaintingTaskBrief()
        if (parser.currentToken == null) {
            // A fresh parser has no current token yet, so it is moved to the first one.
            parser.nextToken()
        }
        // Any value other than an object is skipped and gives null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(brief, fieldName, parser)
            // Steps over a nested value that parseField did not read.
            parser.skipChildren()
        }
        // Keys missing from the object keep their constructor defaults, e.g. taskType 0 and
        // diamondPrice 0.
        return brief
    }

    override fun parseField(brief: PaintingTaskBrief, fieldName: String?, parser: JsonParser) {
        // Unknown keys match no branch and are skipped by parse. getValueAsString() gives null for
        // JSON null, an object or an array, which clears a text field; the numeric getters give 0
        // and getValueAsBoolean false for values they cannot convert, so "living": "yes" reads as
        // false.
        when (fieldName) {
            "anim_url" -> brief.animUrl = parser.getValueAsString()
            "blind" -> brief.blind = parser.getValueAsInt()
            "daily_time" -> brief.dailyTime = parser.getValueAsLong()
            "date" -> brief.date = parser.getValueAsString()
            "diamond_price" -> brief.diamondPrice = parser.getValueAsInt()
            "finish_video_url" -> brief.finishVideoUrl = parser.getValueAsString()
            "gif_preview" -> brief.gifPreview = parser.getValueAsString()
            // A null or non-text id keeps the default "".
            "id" -> parser.getValueAsString()?.let { brief.id = it }
            "is_collect" -> brief.isCollect = parser.getValueAsInt()
            "living" -> brief.isLivingPicture = parser.getValueAsBoolean()
            "module_key" -> brief.moduleKey = parser.getValueAsString()
            "preview" -> brief.preview = parser.getValueAsString()
            "preview_clean" -> brief.previewClean = parser.getValueAsString()
            "preview_finish" -> brief.previewFinish = parser.getValueAsString()
            "show_gray" -> brief.showGray = parser.getValueAsInt()
            "sub_script" -> brief.subScript = parser.getValueAsInt()
            "theme_brief" -> brief.themeBrief = parser.getValueAsString()
            "theme_key" -> brief.themeKey = parser.getValueAsString()
            "theme_name" -> brief.themeName = parser.getValueAsString()
            "today_tips_text" -> brief.todayTipsText = parser.getValueAsString()
            "type" -> brief.taskType = parser.getValueAsInt()
        }
    }

    override fun serialize(brief: PaintingTaskBrief, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null texts are left out; numbers and flags are always written.
        brief.animUrl?.let { generator.writeStringField("anim_url", it) }
        generator.writeNumberField("blind", brief.blind)
        generator.writeNumberField("daily_time", brief.dailyTime)
        brief.date?.let { generator.writeStringField("date", it) }
        generator.writeNumberField("diamond_price", brief.diamondPrice)
        brief.finishVideoUrl?.let { generator.writeStringField("finish_video_url", it) }
        brief.gifPreview?.let { generator.writeStringField("gif_preview", it) }
        // id is never null (parseField only sets a non-null text), so the key is always present; a
        // brief read without one writes its default.
        generator.writeStringField("id", brief.id)
        generator.writeNumberField("is_collect", brief.isCollect)
        // Written as a boolean, which getValueAsBoolean reads back unchanged.
        generator.writeBooleanField("living", brief.isLivingPicture)
        brief.moduleKey?.let { generator.writeStringField("module_key", it) }
        brief.preview?.let { generator.writeStringField("preview", it) }
        brief.previewClean?.let { generator.writeStringField("preview_clean", it) }
        brief.previewFinish?.let { generator.writeStringField("preview_finish", it) }
        generator.writeNumberField("show_gray", brief.showGray)
        generator.writeNumberField("sub_script", brief.subScript)
        brief.themeBrief?.let { generator.writeStringField("theme_brief", it) }
        brief.themeKey?.let { generator.writeStringField("theme_key", it) }
        brief.themeName?.let { generator.writeStringField("theme_name", it) }
        brief.todayTipsText?.let { generator.writeStringField("today_tips_text", it) }
        // The JSON key "type" carries taskType, the same key parseField reads it from.
        generator.writeNumberField("type", brief.taskType)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
