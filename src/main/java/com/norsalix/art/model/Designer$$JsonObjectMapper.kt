/*
 * Reads and writes Designer as a flat JSON object whose string fields are avatar, info and name,
 * using LoganSquare's JsonMapper over a Jackson streaming parser and generator. parse walks the
 * object's fields and hands each value to parseField, which matches the name and stores the text.
 * serialize does the reverse and leaves out the braces when the caller writes them.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Designer$$JsonObjectMapper` : JsonMapper<Designer>() {
    override fun parse(parser: JsonParser): Designer? {
        val obj = Designer()
        // At the start of a stream no token has been read yet, so the parser first moves to the
        // opening one.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // A value that is not an object is skipped whole, and the caller gets null instead of
            // a Designer.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName
            // Steps from the field name to its value; the skipChildren that follows passes over
            // any object or array that parseField left unread, such as an unknown field.
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: Designer, str: String?, parser: JsonParser) {
        if ("avatar" == str) {
            // getValueAsString returns the current value when the token is JSON null or an object
            // or array, so a null keeps the empty-string default.
            obj.avatar = parser.getValueAsString(obj.avatar)
        } else if ("info" == str) {
            obj.info = parser.getValueAsString(obj.info)
        } else if ("name" == str) {
            obj.name = parser.getValueAsString(obj.name)
        }
    }

    override fun serialize(obj: Designer, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.avatar != null) {
            generator.writeStringField("avatar", obj.avatar)
        }
        if (obj.info != null) {
            generator.writeStringField("info", obj.info)
        }
        if (obj.name != null) {
            generator.writeStringField("name", obj.name)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
