/*
 * Holds the single value string of an AuthResultData reply; toString renders it as
 * AuthResultDataValue{value=…}.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Strings;

@JsonObject
public class AuthResultDataValue {
    public String value;

    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("AuthResultDataValue{value="), this.value, '}');
    }
}
