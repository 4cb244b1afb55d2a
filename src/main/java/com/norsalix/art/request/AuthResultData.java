package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of the cloud-save store (api/store/get): the stored value, and the error code and
 * message.
 */
@JsonObject
public class AuthResultData {
    @JsonField(name = "data")
    public AuthResultDataValue data;

    @JsonField(name = "errCode")
    public int errCode;

    @JsonField(name = "errMsg")
    public String errMsg;

    @Override
    public String toString() {
        return "AuthResultData{data=" + data + ", errCode=" + errCode + ", errMsg=" + errMsg + '}';
    }
}
