package com.norsalix.art.request;

import retrofit2.Call;
import retrofit2.http.GET;

/** The country config on the content CDN (ServiceFactory case 21 builds the client). */
public interface ColorApiForCountryConfig {
    @GET("config/country_config.json")
    Call<CountryConfigResponse> get();
}
