package com.norsalix.art.repository.api;

import com.norsalix.art.repository.model.DailyTaskListInfo;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The response body is a ResultData envelope around the task list: the theme events under
 * "theme_event_list", which coloring/getEventData sends.
 */
public interface DailyApi {
    @GET("coloring/getEventData")
    Call<ResultData<DailyTaskListInfo>> getDailyTaskList();
}
