package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `TextInfo$$JsonObjectMapper` : JsonMapper<TextInfo>() {
    override fun parse(jsonParser: GE): TextInfo? {
        val instance = TextInfo()
        if ((jsonParser as oW).b == null) {
            jsonParser.x()
        }
        // A value not at START_OBJECT returns null instead of an empty TextInfo.
        if (jsonParser.b != TE.START_OBJECT) {
            jsonParser.y()
            return null
        }
        while (jsonParser.x() != TE.END_OBJECT) {
            val fieldName = jsonParser.h()
            jsonParser.x()
            parseField(instance, fieldName, jsonParser)
            jsonParser.y()
        }
        return instance
    }

    override fun parseField(instance: TextInfo, fieldName: String?, jsonParser: GE) {
        // Keys other than text are ignored.
        if ("text" == fieldName) {
            instance.text = jsonParser.w()
        }
    }

    override fun serialize(`object`: TextInfo, jsonGenerator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.y()
        }
        // A null text omits the key, so TextInfo(null) written with writeStartAndEnd true gives {}
        // and reads back as TextInfo(text = "").
        if (`object`.text != null) {
            jsonGenerator.V("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.k()
        }
    }
}
