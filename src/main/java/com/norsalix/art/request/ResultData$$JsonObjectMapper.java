/*
 * Reads and writes the ResultData envelope for any payload type T and hands the data field to a
 * mapper for T. The constructor resolves that inner mapper once, and parse and serialize reuse it
 * on every call.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultData$$JsonObjectMapper<T> extends JsonMapper<ResultData<T>> {

    private final JsonMapper<T> dataMapper;
    
    public ResultData$$JsonObjectMapper(ParameterizedType type1, ParameterizedType type2, SimpleArrayMap<ParameterizedType, JsonMapper> parameterizedJsonMappers) {
        // This mapper is registered under type1 before type2 is resolved. If building the inner
        // mapper leads back to type1, the lookup gets this instance instead of starting a new one.
        parameterizedJsonMappers.put(type1, this);
        this.dataMapper = LoganSquare.mapperFor(type2, parameterizedJsonMappers);
    }   
    
    @Override
    public ResultData<T> parse(JsonParser jp) throws IOException {
        ResultData<T> instance = new ResultData<T>();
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
    public void parseField(ResultData<T> object, String fieldName, JsonParser jp) throws IOException {
        if("data".equals(fieldName)){
            // The inner mapper parses from the current token. For an object mapper like
            // CountryConfigResponse's, a data value that is not an object yields null.
            object.data = dataMapper.parse(jp);
        } else if("errorCode".equals(fieldName)){            
            object.errorCode = jp.getIntValue();
        } else if("errorMsg".equals(fieldName)){
            object.errorMsg = jp.getValueAsString();
        }
    }

    @Override
    public void serialize(ResultData<T> object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null payload leaves out the data key entirely. Otherwise the inner mapper writes the
        // value with its own braces, since writeStartAndEnd is true.
        if(object.data != null) {            
            generator.writeFieldName("data");
            dataMapper.serialize((T) object.data, generator, true);
        }
        generator.writeNumberField("errorCode", object.errorCode);
        String errorMsg = object.errorMsg;
        if(errorMsg != null) {
            generator.writeStringField("errorMsg", errorMsg);
        }
        if(writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
