/*
 * Holds the list of country strings read from show_splash_store, and compares instances by that
 * single list.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.CoroutineBuilders;

import java.util.List;

@JsonObject
public final class CountryConfigResponse {

    /**
     * The default comes from listOf("US"), so a reply without show_splash_store keeps it, while a
     * non-array value replaces it with an empty list.
     */
    public List splashStoreCountries = CoroutineBuilders.listOf("US");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryConfigResponse)) {
            return false;
        }
        CountryConfigResponse that = (CountryConfigResponse) other;

        if (!Checks.areEqual(splashStoreCountries, that.splashStoreCountries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the list, which keeps it in step with equals.
        return splashStoreCountries.hashCode();
    }

    @Override
    public final String toString() {
        return "CountryConfigResponse(showSplashStoreList=" + splashStoreCountries + ")";
    }
}
