package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Envelope of every content API answer: the payload under "data", and the server's error code and
 * message.
 */
@JsonObject
public class ResultData<T> {
    @JsonField(name = "data")
    public T data;

    @JsonField(name = "errorCode")
    public int errorCode;

    @JsonField(name = "errorMsg")
    public String errorMsg;

    @Override
    public String toString() {
        return "ResultData{data=" + data + ", errorCode=" + errorCode + ", errorMsg=" + errorMsg + '}';
    }
}
