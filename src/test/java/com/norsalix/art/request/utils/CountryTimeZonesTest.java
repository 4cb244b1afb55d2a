package com.norsalix.art.request.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixvonix.lib.TimeZoneData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The country time-zone table read with Gson through the helper's type token. */
public class CountryTimeZonesTest {

    @Test
    public void tableParsesIntoTypedEntriesAndAMissingListStaysEmpty() {
        String json = "[{\"countryCode\":\"US\",\"timezones\":[\"America/New_York\",\"America/Chicago\"]},"
                + "{\"countryCode\":\"IS\"}]";
        List<TimeZoneData> table = new Gson().fromJson(json, new CountryCodeHelper$getCountryCodeFromINNA$type$1().getType());

        assertEquals("US", table.get(0).getCountryCode());
        assertEquals(Arrays.asList("America/New_York", "America/Chicago"), table.get(0).getTimezones());
        // Gson builds entries through the no-argument constructor, so a missing key keeps its default.
        assertEquals("IS", table.get(1).getCountryCode());
        assertEquals(0, table.get(1).getTimezones().size());
    }
}
