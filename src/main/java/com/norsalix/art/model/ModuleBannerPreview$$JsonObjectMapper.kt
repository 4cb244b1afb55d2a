/*
 * Converts ModuleBannerPreview to and from JSON with Jackson's streaming API. preview_clean is the
 * only field it reads or writes, and every other field is skipped. parse creates the instance,
 * walks the object and delegates each value to parseField. serialize writes the field back,
 * wrapped in braces only when requested.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ModuleBannerPreview$$JsonObjectMapper` : JsonMapper<ModuleBannerPreview>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ModuleBannerPreview? {
        val instance: ModuleBannerPreview = ModuleBannerPreview()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything that is not an object is skipped and parses to null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over nested values of fields that parseField ignores, so they do not break the
            // loop.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ModuleBannerPreview, fieldName: String?, jsonParser: JsonParser) {
        if ("preview_clean" == fieldName) {
            // A JSON null sets previewClean to null.
            instance.previewClean = jsonParser.getValueAsString()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ModuleBannerPreview, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null preview is left out, which can produce an empty object.
        if (instance.previewClean != null) {
            jsonGenerator.writeStringField("preview_clean", instance.previewClean as String)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
