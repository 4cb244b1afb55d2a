/*
 * Adds or removes a push subscription to a theme. duid is sent as pushDuid, regToken as gcmId and
 * themeKey under its own name, all as GET query parameters.
 */
package com.norsalix.art.request;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubscribeApi {
    @GET("coloring/subscribe")
    Call<ResultData<Object>> subscribe(@Query("pushDuid") String duid, @Query("gcmId") String regToken, @Query("themeKey") String themeKey);

    @GET("coloring/unsubscribe")
    Call<ResultData<Object>> unsubscribe(@Query("pushDuid") String duid, @Query("themeKey") String themeKey);


}
