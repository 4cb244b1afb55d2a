/*
 * Captures the generic type ArrayList<TimeZoneData> in a Gson TypeToken subclass, so the element
 * type is still known when Gson deserializes a JSON array of time zone entries.
 */
package com.norsalix.art.request.utils;

import com.google.gson.reflect.TypeToken;
import com.ixvonix.lib.TimeZoneData;

import java.util.ArrayList;

public final class CountryCodeHelper$getCountryCodeFromINNA$type$1 extends TypeToken<ArrayList<TimeZoneData>> {
    public CountryCodeHelper$getCountryCodeFromINNA$type$1() {
        super();
    }
}
