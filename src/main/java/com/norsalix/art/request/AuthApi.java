/*
 * Declares Retrofit calls to a key-value store on the server, where the key query parameter
 * selects the entry. Put calls to api/store/put send the value as a URL-encoded form field named
 * value. putZip calls send one multipart part instead. Get calls all hit api/store/get with only
 * the key. They differ only in the type the reply body is converted to: the generic AuthResultData
 * envelope or one of the save-game models.
 */
package com.norsalix.art.request;

import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.SaveGameExecuteData;
import com.norsalix.art.model.SaveGameGiftData;
import com.norsalix.art.model.SaveGameMyWorkData;
import com.norsalix.art.model.SaveGameResourceData;
import com.norsalix.art.model.SaveGameUnlockTaskData;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AuthApi {
    // put
    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postAchievement(@Query("key") String str, @Field("value") String str2);

    /**
     * The request matches postAchievement exactly; only the key the caller passes decides which
     * entry is written.
     */
    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postDeviceInfo(@Query("key") String str, @Field("value") String str2);

    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postSetting(@Query("key") String str, @Field("value") String str2);

    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postSharedPreference(@Query("key") String str, @Field("value") String str2);

    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postDiamondCount(@Query("key") String str, @Field("value") String str2);

    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postAdTicketCount(@Query("key") String str, @Field("value") String str2);

    @FormUrlEncoded
    @POST("api/store/put")
    Call<EventReportResult> postHints(@Query("key") String str, @Field("value") String str2);

    @Multipart
    @POST("api/store/putZip")
    Call<EventReportResult> postGift(@Query("key") String str, @Part MultipartBody.Part part);

    @Multipart
    @POST("api/store/putZip")
    Call<EventReportResult> putMyWorkDara(@Query("key") String str, @Part MultipartBody.Part part);

    @Multipart
    @POST("api/store/putZip")
    Call<EventReportResult> postExecuteStates(@Query("key") String str, @Part MultipartBody.Part part);

    @Multipart
    @POST("api/store/putZip")
    Call<EventReportResult> postResourceState(@Query("key") String str, @Part MultipartBody.Part part);

    @Multipart
    @POST("api/store/putZip")
    Call<EventReportResult> postUnlockTaskInfo(@Query("key") String str, @Part MultipartBody.Part part);

    // get
    @GET("api/store/get")
    Call<AuthResultData> getAchievement(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getDeviceInfo(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getSharedPreference(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getSetting(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getDiamondCount(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getAdTicketCount(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getHints(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getGift(@Query("key") String str);

    /**
     * Same endpoint and query as getMyWork, but the body is decoded into SaveGameMyWorkData
     * instead of the AuthResultData envelope.
     */
    @GET("api/store/get")
    Call<SaveGameMyWorkData> getMyWorkCompressed(@Query("key") String str);

    @GET("api/store/get")
    Call<AuthResultData> getMyWork(@Query("key") String str);

    @GET("api/store/get")
    Call<SaveGameGiftData> getGiftCompressed(@Query("key") String str);

    @GET("api/store/get")
    Call<SaveGameExecuteData> getExecuteStates(@Query("key") String str);

    @GET("api/store/get")
    Call<SaveGameResourceData> getResourceState(@Query("key") String str);

    @GET("api/store/get")
    Call<SaveGameUnlockTaskData> getUnlockTaskInfoCompressed(@Query("key") String str);

    /**
     * Returns the generic envelope, where the stored value comes back as the string in data.value,
     * unlike getUnlockTaskInfoCompressed.
     */
    @GET("api/store/get")
    Call<AuthResultData> getUnlockTaskInfo(@Query("key") String str);

}
