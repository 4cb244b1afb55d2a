/*
 * Jackson streaming mapper for PuzzleEventResponse, whose only JSON key is "event". That key's
 * value is parsed and written by the PuzzleEventInfo mapper that LoganSquare supplies, so nested
 * handling follows that mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PuzzleEventResponse$$JsonObjectMapper` : JsonMapper<PuzzleEventResponse>() {
    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val puzzleEventInfoMapper: JsonMapper<PuzzleEventInfo?> =
            LoganSquare.mapperFor(PuzzleEventInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): PuzzleEventResponse? {
        val instance = PuzzleEventResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            // After a nested object the inner parse stops on its END_OBJECT, so this skip does
            // nothing; it matters for other keys whose values are arrays or objects.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        puzzleEventResponse: PuzzleEventResponse,
        s: String,
        jsonParser: JsonParser
    ) {
        if ("event" == s) {
            // A non-object event value, such as null, makes the inner parse skip it and return
            // null.
            puzzleEventResponse.puzzleEventInfo = puzzleEventInfoMapper.parse(
                jsonParser
            )
        }
    }

    override fun serialize(
        puzzleEventResponse: PuzzleEventResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null event is left out entirely rather than written as JSON null.
        if (puzzleEventResponse.puzzleEventInfo != null) {
            jsonGenerator.writeFieldName("event")
            // Passes true so the nested mapper writes its own braces after the field name.
            puzzleEventInfoMapper.serialize(
                puzzleEventResponse.puzzleEventInfo,
                jsonGenerator,
                true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
