package com.norsalix.art.repository.api;

import com.norsalix.art.repository.model.DailyTaskListInfo;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The response body is a ResultData envelope around the task list.
 */
public interface DailyApi {
    @GET("")
    Call<ResultData<DailyTaskListInfo>> getDailyTaskList();
}
