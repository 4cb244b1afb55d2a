/*
 * Converts CountryConfigResponse to and from JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse walks one JSON object field by field and hands each value to
 * parseField, which acts only on show_splash_store. serialize writes that list back under the same
 * name.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.JsonWriteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CountryConfigResponse$$JsonObjectMapper extends JsonMapper<CountryConfigResponse> {
    @Override
    public CountryConfigResponse parse(JsonParser jp) throws IOException {
        CountryConfigResponse instance = new CountryConfigResponse();
        // A fresh parser has no current token yet, so it is advanced once. Any input that does not
        // then start an object yields null, e.g. a top-level array or string.
        if(jp.currentToken() == null) {
            jp.nextToken();
        }
        if(jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } 
        while(jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // parseField may leave the parser on the start of an object or array it ignored.
            // skipChildren jumps to the matching end, so the next token the loop reads is the next
            // field name.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CountryConfigResponse object, String fieldName, JsonParser jp) throws IOException {
        if("show_splash_store".equals(fieldName)){
            ArrayList doneArray = null;
            if(jp.currentToken() == JsonToken.START_ARRAY) {
                doneArray = new ArrayList();
                while(jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is read as text, so a number 5 becomes "5" and a JSON null
                    // becomes a null entry.
                    doneArray.add(jp.getValueAsString());
                }
                object.splashStoreCountries = doneArray;
            } else {
                // the list is non-null, so a non-array value gives an empty list
                object.splashStoreCountries = new ArrayList();
            }
        }        
    }

    @Override
    public void serialize(CountryConfigResponse object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            generator.writeStartObject();
        }
        List list = object.splashStoreCountries;
        if (list != null) {
            Iterator objectRow = JsonWriteHelper.writeArrayFieldStart(generator, "show_splash_store", list);
            while (objectRow.hasNext()) {
                String item = (String)objectRow.next();
                // Null entries are skipped, so a list read as ["US", null] is written back as
                // ["US"].
                if (item != null) {
                    generator.writeString(item);
                }
            }
            generator.writeEndArray();
        }
        if(writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
