package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Holder of the backend's error object.
 */
public final class RequestManager {
    private RequestManager() {
    }

    /**
     * The backend's error answer, with keys errorCode and errorMsg.
     */
    @JsonObject
    public static class Error {
        @JsonField(name = "errorCode")
        public int errorCode;

        @JsonField(name = "errorMsg")
        public String errorMsg;

        @Override
        public String toString() {
            return "Error{errorCode=" + errorCode + ", errorMsg=" + errorMsg + '}';
        }
    }
}
