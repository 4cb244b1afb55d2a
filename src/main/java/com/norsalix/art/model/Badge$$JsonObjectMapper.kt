/*
 * Converts Badge objects to and from JSON through Jackson streaming. parse hands each key to
 * parseField, which builds res_list by passing every element to the PaintingTaskBrief mapper and
 * sets the scalar fields. serialize writes res_list first and then the strings, and leaves out the
 * nullable ones when they are null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

/**
 * Reads and writes Badge; a picture that is not an object is dropped.
 */
class `Badge$$JsonObjectMapper` : JsonMapper<Badge>() {

    override fun parse(parser: JsonParser): Badge? {
        val instance = Badge()
        // Only a fresh parser is advanced, so an outer mapper can call this with the parser
        // already on a value.
        if (parser.currentToken == null) {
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
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Badge, fieldName: String?, parser: JsonParser) {
        if ("res_list" == fieldName) {
            // Anything other than an array, JSON null included, gives an empty list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief>()
                // Each nextToken puts the parser on the first token of the next element. The
                // element mapper has to consume that element whole, so the following nextToken
                // reaches the next element or END_ARRAY.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    paintingTaskBriefMapper.parse(parser)?.let { list.add(it) }
                }
                instance.resList = list
            } else {
                instance.resList = emptyList()
            }
        }
        // res_list is handled above and matches no branch here. A JSON null id becomes "", while a
        // null name, description, img or img2 stays null.
        when (fieldName) {
            "id" -> instance.id = parser.getValueAsString(null) ?: ""
            "name" -> instance.name = parser.getValueAsString(null)
            "description" -> instance.description = parser.getValueAsString(null)
            "img" -> instance.img = parser.getValueAsString(null)
            "img2" -> instance.img2 = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: Badge, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // writeEndArray below runs in every case, so this call has to leave an array open under
        // res_list. Each element is then written as a complete object.
        val iterator = JsonWriteHelper.writeArrayFieldStart(generator, "res_list", instance.resList)
        while (iterator.hasNext()) {
            paintingTaskBriefMapper.serialize(iterator.next(), generator, true)
        }
        generator.writeEndArray()
        generator.writeStringField("id", instance.id)
        // A null optional is left out, and reading the output back gives null again.
        instance.name?.let { generator.writeStringField("name", it) }
        instance.description?.let { generator.writeStringField("description", it) }
        instance.img?.let { generator.writeStringField("img", it) }
        instance.img2?.let { generator.writeStringField("img2", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
