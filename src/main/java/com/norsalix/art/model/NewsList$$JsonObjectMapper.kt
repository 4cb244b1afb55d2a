/*
 * Reads the news page answer into NewsList and writes it back, passing every post to the NewsInfo
 * mapper, which turns a post that is not an object into null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** Reads and writes NewsList; a news_list that is not an array gives an empty list. */
class `NewsList$$JsonObjectMapper` : JsonMapper<NewsList>() {

    override fun parse(parser: JsonParser): NewsList? {
        val instance = NewsList()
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
            // Steps over a nested value left unread, so the next nextToken lands on a key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NewsList, fieldName: String?, parser: JsonParser) {
        if ("news_list" == fieldName) {
            // A new list is set even when news_list is null or a scalar, so a present key always
            // replaces the default.
            val list = ArrayList<NewsInfo>()
            if (parser.currentToken == JsonToken.START_ARRAY) {
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Entries that are not objects come back null and are dropped, so [{...}, 3,
                    // null] gives one post.
                    newsInfoMapper.parse(parser)?.let { list.add(it) }
                }
            }
            instance.newsList = list
        }
    }

    override fun serialize(instance: NewsList, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Always written, even when the list is empty, as "news_list": [].
        generator.writeArrayFieldStart("news_list")
        for (info in instance.newsList) {
            newsInfoMapper.serialize(info, generator, true)
        }
        generator.writeEndArray()
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every call of this mapper.
         */
        private val newsInfoMapper: JsonMapper<NewsInfo> = LoganSquare.mapperFor(NewsInfo::class.java)
    }
}
