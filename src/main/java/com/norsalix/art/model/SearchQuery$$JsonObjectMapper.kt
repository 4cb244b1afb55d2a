/*
 * Turns a JSON object into a SearchQuery and back for LoganSquare. parse walks the object's fields
 * and hands each value to parseField, which keeps only keywords and steps over the rest. serialize
 * writes keywords alone, inside braces only when writeStartAndEnd is set.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes SearchQuery (the body that the search sends).
 */
class `SearchQuery$$JsonObjectMapper` : JsonMapper<SearchQuery>() {

    override fun parse(parser: JsonParser): SearchQuery? {
        val instance = SearchQuery()
        // A fresh parser has no current token yet, so it is first moved onto the root value.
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
            // Steps past an object or array value left unread, so the loop lands on the next field
            // name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SearchQuery, fieldName: String?, parser: JsonParser) {
        if ("keywords" == fieldName) {
            instance.keywords = parser.getValueAsString(instance.keywords)
        }
    }

    override fun serialize(instance: SearchQuery, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeStringField("keywords", instance.keywords)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
