/*
 * Converts Module to and from JSON with Jackson's streaming parser and generator. parse walks the
 * object's fields and hands each one to parseField, which fills the matching property. Nested
 * items are handled by the shared PaintingTaskBrief mapper. serialize writes the properties back
 * under the same JSON names, optionally wrapped in braces.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper
import com.ixvonix.lib.EmptyLists
import java.io.IOException

class `Module$$JsonObjectMapper` : JsonMapper<Module>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Module? {
        val instance: Module = Module()
        // A parser that has not been advanced yet has no current token, so it is stepped once to
        // reach the opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a scalar, is skipped whole and yields
        // null instead of a Module.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of any nested object or array that parseField left unread, so the
            // loop lands on the next field name. After a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Module, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            // The current id is the fallback, so a JSON null keeps "" rather than setting null.
            instance.id = jsonParser.getValueAsString(instance.id)
        } else if ("items" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val collection: MutableCollection<PaintingTaskBrief?> = ArrayList<PaintingTaskBrief?>()
                // Each element goes through the PaintingTaskBrief mapper, and a null result is
                // added as a null entry.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val mapper: PaintingTaskBrief? = `Module$$JsonObjectMapper`.paintingTaskBriefMapper.parse(jsonParser)
                    collection.add(mapper)
                }
                instance.items = collection as MutableList<PaintingTaskBrief>
            } else {
                // A JSON null or any non-array value leaves items as the shared empty list.
                instance.items = EmptyLists.EMPTY
            }
        } else if ("banner_img" == fieldName) {
            // This has no fallback, so a JSON null sets moduleImage to null.
            instance.moduleImage = jsonParser.getValueAsString()
        } else if ("moduleType" == fieldName) {
            // A value that does not convert to an int becomes 0, while a missing field keeps
            // MODULE_TYPE_INVALID.
            instance.moduleType = jsonParser.getValueAsInt()
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(instance.title)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Module, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.id != null) {
            jsonGenerator.writeStringField("id", instance.id as String)
        }
        if (instance.items != null) {
            // Writes the field name and opens the array
            val lhs = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "items", instance.items)
            while (lhs.hasNext()) {
                val items = lhs.next() as PaintingTaskBrief?
                if (items != null) {
                    `Module$$JsonObjectMapper`.paintingTaskBriefMapper.serialize(items, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.moduleImage != null) {
            jsonGenerator.writeStringField("banner_img", instance.moduleImage as String)
        }
        // moduleType is always written, even when it is MODULE_TYPE_INVALID.
        jsonGenerator.writeNumberField("moduleType", instance.moduleType)
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title as String)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call for nested items.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }
}
