package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.DescriptorBuilder
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `TestResultReport$$JsonObjectMapper` : JsonMapper<TestResultReport>() {
    companion object {
        /**
         * Looked up once and shared by all reports to read and write each element of results.
         */
        private val TEST_RESULT_ITEM__JSONOBJECTMAPPER: JsonMapper<TestResultItem> = LoganSquare.mapperFor(TestResultItem::class.java)
    }

    override fun parse(jsonParser: GE): TestResultReport? {
        val instance = TestResultReport()
        if ((jsonParser as oW).b == null) {
            jsonParser.x()
        }
        // Input that is not at START_OBJECT yields null instead of a partly filled report.
        if (jsonParser.b != TE.START_OBJECT) {
            jsonParser.y()
            return null
        }
        while (jsonParser.x() != TE.END_OBJECT) {
            val fieldName = jsonParser.h()
            jsonParser.x()
            // Keys parseField does not match are left untouched, and a repeated key overwrites the
            // earlier value.
            parseField(instance, fieldName, jsonParser)
            jsonParser.y()
        }
        return instance
    }

    override fun parseField(instance: TestResultReport, fieldName: String?, jsonParser: GE) {
        if ("cateKey" == fieldName) {
            instance.cateKey = jsonParser.w()
        } else if ("device" == fieldName) {
            instance.device = jsonParser.w()
        } else if ("results" == fieldName) {
            // Any non-array value, such as null, leaves results as an empty list rather than null.
            if ((jsonParser as oW).b == TE.START_ARRAY) {
                var collection = ArrayList<TestResultItem>()
                while (jsonParser.x() != TE.END_ARRAY) {
                    collection.add(TEST_RESULT_ITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.results = collection
            } else instance.results = emptyList()
        } else if ("timestamp" == fieldName) {
            instance.timestamp = jsonParser.w()
        }
    }

    /**
     * With writeStartAndEnd false, only the keys are written, so a caller can add them to an
     * object it has already opened.
     */
    override fun serialize(`object`: TestResultReport, jsonGenerator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.y()
        }
        // These properties are non-null types, so each key is always written, even when empty.
        if (`object`.cateKey != null) {
            jsonGenerator.V("cateKey", `object`.cateKey)
        }
        if (`object`.device != null) {
            jsonGenerator.V("device", `object`.device)
        }
        val listResults = `object`.results
        if (listResults != null) {
            val lsfieldContentAdapterresultsclass = DescriptorBuilder.startArrayField(jsonGenerator, "results", listResults)
            while (lsfieldContentAdapterresultsclass.hasNext()) {
                // Null entries are dropped, so the written array can be shorter than results.
                val item = lsfieldContentAdapterresultsclass.next() as TestResultItem?
                if (item != null) {
                    // Each element passes true so it is written as a complete object of its own.
                    TEST_RESULT_ITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.h()
        }
        if (`object`.timestamp != null) {
            jsonGenerator.V("timestamp", `object`.timestamp)
        }
        if (writeStartAndEnd) {
            jsonGenerator.k()
        }
    }
}
