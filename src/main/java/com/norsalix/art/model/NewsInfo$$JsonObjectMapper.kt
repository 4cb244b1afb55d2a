/*
 * Maps a news post between JSON and NewsInfo: parse enters the object and passes each key to
 * parseField, which copies the eight known keys into the instance and ignores the rest, and
 * serialize writes the same keys back. The heart flag is neither read nor written, so a parsed
 * post has it false.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** Reads and writes NewsInfo; a value that is not an object gives null. */
class `NewsInfo$$JsonObjectMapper` : JsonMapper<NewsInfo>() {

    override fun parse(parser: JsonParser): NewsInfo? {
        val instance = NewsInfo()
        if (parser.currentToken == null) {
            // A fresh parser has no current token yet, so it is moved to the first one.
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Steps over an object or array value left unread, keeping the loop on this post's
            // keys.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NewsInfo, fieldName: String?, parser: JsonParser) {
        // The numeric getters give 0 for a value they cannot read as a number; a null id falls
        // back to "", so id is never null.
        when (fieldName) {
            "id" -> instance.id = parser.getValueAsString(null) ?: ""
            "type" -> instance.type = parser.getValueAsInt()
            "title" -> instance.title = parser.getValueAsString(null)
            "content" -> instance.content = parser.getValueAsString(null)
            "img" -> instance.img = parser.getValueAsString(null)
            "like" -> instance.like = parser.getValueAsLong()
            "task_id" -> instance.taskId = parser.getValueAsString(null)
            "reward" -> instance.reward = parser.getValueAsInt()
        }
    }

    override fun serialize(instance: NewsInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // id, type, like and reward are always written; a null title, content, img or task_id is
        // left out rather than written as JSON null.
        generator.writeStringField("id", instance.id)
        generator.writeNumberField("type", instance.type)
        instance.title?.let { generator.writeStringField("title", it) }
        instance.content?.let { generator.writeStringField("content", it) }
        instance.img?.let { generator.writeStringField("img", it) }
        generator.writeNumberField("like", instance.like)
        instance.taskId?.let { generator.writeStringField("task_id", it) }
        generator.writeNumberField("reward", instance.reward)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
