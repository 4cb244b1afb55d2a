/*
 * Reads and writes RequestManager.Error as a flat JSON object with errorCode and errorMsg. It
 * walks the input the same way as the other mappers: unknown fields are skipped, and a non-object
 * input returns null.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestManager$Error$$JsonObjectMapper extends JsonMapper<RequestManager.Error> {
    @Override
    public RequestManager.Error parse(JsonParser jp) throws IOException {
        RequestManager.Error instance = new RequestManager.Error();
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
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(RequestManager.Error object, String fieldName, JsonParser jp) throws IOException {
        if("errorCode".equals(fieldName)){
            // getIntValue needs a numeric token, so a string or null here makes it throw, which
            // aborts the whole parse.
            object.errorCode = jp.getIntValue();
        } else if("errorMsg".equals(fieldName)) {
            object.errorMsg = jp.getValueAsString();
        }    
    }

    @Override
    public void serialize(RequestManager.Error object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            generator.writeStartObject();
        }
        // errorCode is always written, while errorMsg is left out when null, so code 3 with no
        // message serializes as {"errorCode":3}.
        generator.writeNumberField("errorCode", object.errorCode);
        String errorMsg = object.errorMsg;
        if (errorMsg != null) {
            generator.writeStringField("errorMsg", errorMsg);
        }
        if(writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
