/*
 * Jackson parse exception subtype with two constructors. One is tied to a parser; the other is
 * tied to a location and keeps the given NumberFormatException as its cause.
 */
package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

public class ArgumentParseException extends JsonParseException {
    private static final long serialVersionUID = 2L;

    public ArgumentParseException(JsonParser loc, String msg) {
        super(loc, msg);
    }

    public ArgumentParseException(String message, JsonLocation loc, NumberFormatException nfe) {
        super(message, loc, nfe);
    }

}
