/*
 * Gson-mapped value of a country code and its list of time zone names, with equality, hashing and
 * toString over both fields.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TimeZoneData {

	@SerializedName("countryCode")
    private final String countryCode;

	@SerializedName("timezones")
    private final List<String> timezones;

    /**
     * A JSON object missing either field keeps these defaults, while an explicit JSON null would
     * overwrite them with null.
     */
    public TimeZoneData() {
        countryCode = "";
        timezones = new ArrayList<>();
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Returns the stored list itself as a raw List, not a copy, so changes by callers show up in
     * this object.
     */
    public final List getTimezones() {
        return this.timezones;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeZoneData)) return false;
        TimeZoneData that = (TimeZoneData) other;
        if (!Checks.areEqual(this.countryCode, that.countryCode)) return false;
		if (!Checks.areEqual(this.timezones, that.timezones)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so a null field throws NullPointerException here.
        int result = this.countryCode.hashCode();
        result = ((result * 31) + this.timezones.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return ("TimeZoneData(countryCode=" + this.countryCode + ", timezones=" + this.timezones + ')');
    }
}
