package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW
import java.io.IOException

/**
 * A key missing from the JSON keeps the constructor default, so id stays "" and type stays 0.
 */
class `EventItem$$JsonObjectMapper` : JsonMapper<EventItem?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: GE): EventItem? {
        val instance: EventItem = EventItem()
        if ((jsonParser as oW).b == null) {
            jsonParser.x()
        }
        if (jsonParser.b != TE.START_OBJECT) {
            jsonParser.y()
            return null
        }
        while (jsonParser.x() !== TE.END_OBJECT) {
            val fieldName: String? = jsonParser.h()
            jsonParser.x()
            parseField(instance, fieldName, jsonParser)
            jsonParser.y()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: EventItem?,
        jsonGenerator: oE,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.y()
        }
        // Null fields are left out rather than written as JSON null. type is always written.
        if (`object`!!.banner != null) {
            jsonGenerator.V("banner", `object`.banner)
        }
        if (`object`.description != null) {
            jsonGenerator.V("desc", `object`.description)
        }
        if (`object`.endAt != null) {
            jsonGenerator.w(`object`.endAt!!, "end_at")
        }
        if (`object`.id != null) {
            jsonGenerator.V("id", `object`.id)
        }
        if (`object`.mapPreview != null) {
            jsonGenerator.V("map_preview", `object`.mapPreview)
        }
        if (`object`.name != null) {
            jsonGenerator.V("name", `object`.name)
        }
        if (`object`.startAt != null) {
            jsonGenerator.w(`object`.startAt!!, "start_at")
        }
        jsonGenerator.v(`object`.type, "type")
        if (writeStartAndEnd) {
            jsonGenerator.k()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: EventItem?, fieldName: String?, jsonParser: GE) {
        // Unmatched names fall through with no else branch and change nothing.
        if ("banner" == fieldName) {
            `object`!!.banner = jsonParser.w()
        } else if ("desc" == fieldName) {
            `object`!!.description = jsonParser.w()
        } else if ("end_at" == fieldName) {
            // A JSON null keeps endAt null instead of calling v().
            `object`!!.endAt =
                if ((jsonParser as oW).b !== TE.VALUE_NULL) jsonParser.v() else null
        } else if ("id" == fieldName) {
            `object`!!.id = jsonParser.w()
        } else if ("map_preview" == fieldName) {
            `object`!!.mapPreview = jsonParser.w()
        } else if ("name" == fieldName) {
            `object`!!.name = jsonParser.w()
        } else if ("start_at" == fieldName) {
            // Same null handling as end_at.
            `object`!!.startAt =
                if ((jsonParser as oW).b !== TE.VALUE_NULL) jsonParser.v() else null
        } else if ("type" == fieldName) {
            `object`!!.type = jsonParser.u()
        }
    }
}
