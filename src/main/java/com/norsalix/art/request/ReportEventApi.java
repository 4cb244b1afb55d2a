/*
 * Posts one ReportEvent as the body. The leading slash makes the path resolve from the host root,
 * not the base URL's path.
 */
package com.norsalix.art.request;

import com.norsalix.art.model.ReportEvent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportEventApi {

    @POST("/event/reportEvent")
    Call<Void> postEvent(@Body ReportEvent report);
}
