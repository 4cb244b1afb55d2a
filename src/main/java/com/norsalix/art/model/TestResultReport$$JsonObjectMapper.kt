/*
 * Converts JSON objects to TestResultReport instances and back. parse checks for an opening
 * object, walks its fields through parseField and skips whatever that leaves unread. Elements of
 * results go through the shared TestResultItem mapper. serialize writes cateKey, device, results
 * and timestamp in that order, and adds the object braces only when asked.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `TestResultReport$$JsonObjectMapper` : JsonMapper<TestResultReport>() {
    companion object {
        /**
         * Looked up once and reused for every results element, both when parsing and when writing.
         */
        private val TEST_RESULT_ITEM__JSONOBJECTMAPPER: JsonMapper<TestResultItem> = LoganSquare.mapperFor(TestResultItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): TestResultReport? {
        val instance = TestResultReport()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // A value that is not an object, such as null, is consumed whole so the parser stays
            // aligned, and no report is returned.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField left unread, such as an unknown field holding
            // {"a":1}, so the loop resumes at a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TestResultReport, fieldName: String?, jsonParser: JsonParser) {
        if ("cateKey" == fieldName) {
            // The current value is passed as the fallback, so a JSON null leaves the empty-string
            // default in place.
            instance.cateKey = jsonParser.getValueAsString(instance.cateKey)
        } else if ("device" == fieldName) {
            instance.device = jsonParser.getValueAsString(instance.device)
        } else if ("results" == fieldName) {
            // Only an array is read element by element; null or any other value gives an empty
            // list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                var collection = ArrayList<TestResultItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(TEST_RESULT_ITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.results = collection
            } else instance.results = emptyList()
        } else if ("timestamp" == fieldName) {
            instance.timestamp = jsonParser.getValueAsString(instance.timestamp)
        }
    }

    override fun serialize(`object`: TestResultReport, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller add these fields to an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.cateKey != null) {
            jsonGenerator.writeStringField("cateKey", `object`.cateKey)
        }
        if (`object`.device != null) {
            jsonGenerator.writeStringField("device", `object`.device)
        }
        val listResults = `object`.results
        if (listResults != null) {
            val lsfieldContentAdapterresultsclass = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "results", listResults)
            while (lsfieldContentAdapterresultsclass.hasNext()) {
                // Null elements are dropped, so a three-item list holding one null writes a
                // two-element array.
                val item = lsfieldContentAdapterresultsclass.next() as TestResultItem?
                if (item != null) {
                    TEST_RESULT_ITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.timestamp != null) {
            jsonGenerator.writeStringField("timestamp", `object`.timestamp)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
