/*
 * Converts TestResultItem to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse builds a default instance, walks the object's keys and hands each
 * value to parseField, which copies the six known fields and ignores any other key. serialize
 * writes the same six keys, optionally wrapped in braces, and leaves out a string field when it is
 * null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the name "TestResultItem$$JsonObjectMapper"
class `TestResultItem$$JsonObjectMapper` : JsonMapper<TestResultItem>() {
    override fun parse(parser: JsonParser?): TestResultItem? {
        val instance = TestResultItem()
        // A parser that has not been advanced yet has no current token, so step once to reach the
        // opening brace.
        if (parser!!.currentToken == null) {
            parser.nextToken()
        }
        // Anything but an object yields null; skipChildren passes over the contents when the value
        // is an array.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Move from the key name onto its value before parseField reads it.
            parser.nextToken()
            this.parseField(instance, fieldName, parser)
            // skipChildren() runs after every key, including keys that parseField ignores.
            parser.skipChildren()
        }
        return instance
    }
    /**
     * Fields missing from the JSON keep their constructor defaults, so status stays "0" when
     * absent.
     */
    override fun parseField(instance: TestResultItem?, fieldName: String?, parser: JsonParser?) {
        if ("errorCode" == fieldName) {
            instance!!.errorCode = parser!!.getValueAsInt()
        }
        else if ("errorDetail" == fieldName) {
            instance!!.errorDetail = parser!!.getValueAsString()
        }
        else if ("loadTimeMs" == fieldName) {
            instance!!.loadTimeMs = parser!!.getValueAsLong()
        }
        else if ("resourceId" == fieldName) {
            instance!!.resourceId = parser!!.getValueAsString()
        }
        else if ("sectionCount" == fieldName) {
            instance!!.sectionCount = parser!!.getValueAsInt()
        }
        else if ("status" == fieldName) {
            instance!!.status = parser!!.getValueAsString()
        }
    }
    /**
     * Keys are written in alphabetical order; when writeStartAndEnd is false, writeStartObject() and writeEndObject() are
     * skipped and only the fields are written.
     */
    override fun serialize(instance: TestResultItem?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // The three numeric fields are written unconditionally; each string field is guarded by
        // its own null check.
        generator!!.writeNumberField("errorCode", instance!!.errorCode)
        if (instance.errorDetail != null) {
            generator.writeStringField("errorDetail", instance.errorDetail)
        }
        generator.writeNumberField("loadTimeMs", instance.loadTimeMs)
        if (instance.resourceId != null) {
            generator.writeStringField("resourceId", instance.resourceId)
        }
        generator.writeNumberField("sectionCount", instance.sectionCount)
        if (instance.status != null) {
            generator.writeStringField("status", instance.status)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
