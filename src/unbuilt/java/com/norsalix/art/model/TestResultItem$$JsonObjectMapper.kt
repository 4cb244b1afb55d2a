package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

// LoganSquare looks this mapper up by the name "TestResultItem$$JsonObjectMapper"
class `TestResultItem$$JsonObjectMapper` : JsonMapper<TestResultItem>() {
    /**
     * Returns null when the current token is not START_OBJECT; keys absent from the input keep
     * TestResultItem's defaults.
     */
    override fun parse(parser: GE?): TestResultItem? {
        val instance = TestResultItem()
        if ((parser as oW).b == null) {
            parser.x()
        }
        if (parser.b != TE.START_OBJECT) {
            parser.y()
            return null
        }
        while (parser.x() != TE.END_OBJECT) {
            val fieldName = parser.h()
            parser.x()
            this.parseField(instance, fieldName, parser)
            // y() runs after every key, including keys that parseField ignores.
            parser.y()
        }
        return instance
    }
    /**
     * An unknown key matches no branch and leaves instance unchanged; a null instance or parser
     * throws only for a known key.
     */
    override fun parseField(instance: TestResultItem?, fieldName: String?, parser: GE?) {
        if ("errorCode" == fieldName) {
            instance!!.errorCode = parser!!.u()
        }
        else if ("errorDetail" == fieldName) {
            instance!!.errorDetail = parser!!.w()
        }
        else if ("loadTimeMs" == fieldName) {
            instance!!.loadTimeMs = parser!!.v()
        }
        else if ("resourceId" == fieldName) {
            instance!!.resourceId = parser!!.w()
        }
        else if ("sectionCount" == fieldName) {
            instance!!.sectionCount = parser!!.u()
        }
        else if ("status" == fieldName) {
            instance!!.status = parser!!.w()
        }
    }
    /**
     * Keys are written in alphabetical order; when writeStartAndEnd is false, y() and k() are
     * skipped and only the fields are written.
     */
    override fun serialize(instance: TestResultItem?, generator: oE?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.y()
        }
        generator!!.v(instance!!.errorCode, "errorCode")
        if (instance.errorDetail != null) {
            generator.V("errorDetail", instance.errorDetail)
        }
        generator.w(instance.loadTimeMs, "loadTimeMs")
        if (instance.resourceId != null) {
            generator.V("resourceId", instance.resourceId)
        }
        generator.v(instance.sectionCount, "sectionCount")
        if (instance.status != null) {
            generator.V("status", instance.status)
        }
        if (writeStartAndEnd) {
            generator.k()
        }
    }
}
