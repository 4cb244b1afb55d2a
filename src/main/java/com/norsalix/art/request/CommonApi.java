/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds an
 * implementation whose methods each return an unstarted Call: nothing goes over the network until
 * the caller runs execute or enqueue, and each Call can run only once. Relative paths resolve
 * against the Retrofit base URL. Most replies arrive in a ResultData envelope that carries data,
 * errorCode and errorMsg, and the method's generic argument picks the payload type; a few methods
 * return a bare model or Void.
 */
package com.norsalix.art.request;

import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeEventResponse;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.BibleGroupEventResponse;
import com.norsalix.art.model.BlockedRes;
import com.norsalix.art.model.CardEventResponse;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.model.DeeplinkTaskInfo;
import com.norsalix.art.model.DiscoverDataInfo;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventItemResponse;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.NewsList;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.PostUgcResult;
import com.norsalix.art.model.PuzzleEventResponse;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.SimilarResourceQuery;
import com.norsalix.art.model.SupportSearchResult;
import com.norsalix.art.model.TestResultReport;
import com.norsalix.art.model.TextInfo;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeMapDetailInfo;
import com.norsalix.art.model.UserNum;
import com.norsalix.art.tasklist.LibraryTaskList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CommonApi {
    /**
     * Paged list for one category key, with every argument sent in the query string; ints go out
     * in decimal, e.g. pageNum=2&pageSize=20, and a null cateKey is left out of the URL.
     */
    @GET("coloring/getTestResourceList")
    Call<ResultData<PaintingTaskBriefList>> getTestResourceList(@Query("cateKey") String cateKey, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("live") int live);

    @GET("coloring/getResourceListByDailyCateKey")
    Call<ResultData<PaintingTaskBriefList>> getDailyPaintingTaskList(@Query("cateKey") String cateKey);

    /**
     * The boolean isNew is sent as the text true or false.
     */
    @GET("coloring/getResourceListByCateKey")
    Call<ResultData<PaintingTaskBriefList>> getPaintingTaskList(@Query("cateKey") String cateKey, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("live") int live, @Query("isNew") boolean isNew);

    @GET("coloring/getMyUgcList")
    Call<ResultData<PaintingTaskBriefList>> getMyUgcList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("coloring/getPopularUgcList")
    Call<ResultData<PaintingTaskBriefList>> getPopularUgcList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("coloring/getUgcList")
    Call<ResultData<PaintingTaskBriefList>> getUgcTaskList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("coloring/getRecResourcesByRes")
    Call<ResultData<RecTaskBriefList>> getRecommendTaskList(@Query("resKey") String resKey, @Query("vip") int vip);

    @POST("coloring/getSimilarResources")
    Call<ResultData<SimilarResource>> getSimilarResources(@Body SimilarResourceQuery query);

    @GET("coloring/getDeeplinkResourceByResKey")
    Call<ResultData<DeeplinkTaskInfo>> getDeeplinkTaskInfo(@Query("resKey") String resKey);

    @GET("coloring/getDelResource")
    Call<ResultData<BlockedRes>> getDelResource();

    @GET("coloring/getCateList")
    Call<ResultData<LibraryTaskList>> getLibraryTaskList(@Query("cateListKey") String cateListKey, @Query("live") int live);

    @GET("coloring/getBannerData")
    Call<ResultData<BannerInfoList>> getBannerData(@Query("live") int live);

    @GET("coloring/getHotTags")
    Call<ResultData<HotWords>> getHotWordsList();

    @GET("coloring/getHotTagsByApp")
    Call<ResultData<HotWords>> getAllHotTags(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("coloring/getGifData")
    Call<ResultData<GifInfoList>> getGif(@Query("live") int live);

    @GET("coloring/getThemeInfoByThemeKey")
    Call<ResultData<ThemeInfo>> getThemeInfoByThemeKey(@Query("themeKey") String themeKey);

    /**
     * getCardEvent, getBadgeEvent, getBibleGroupEvent, getRecommendEvent and getPuzzleEvent all
     * call the same getEvent endpoint with the same eventKey query. They differ only in the type
     * the reply is parsed into, so the caller must pick the method whose model matches the event
     * being fetched.
     */
    @GET("coloring/getEvent")
    Call<ResultData<CardEventResponse>> getCardEvent(@Query("eventKey") String eventKey);

    @GET("coloring/getEvent")
    Call<ResultData<BadgeEventResponse>> getBadgeEvent(@Query("eventKey") String eventKey);

    @GET("coloring/getEvent")
    Call<ResultData<BibleGroupEventResponse>> getBibleGroupEvent(@Query("eventKey") String eventKey);

    @GET("coloring/getEvent")
    Call<ResultData<EventItemResponse>> getRecommendEvent(@Query("eventKey") String eventKey);

    @GET("coloring/getEvent")
    Call<ResultData<PuzzleEventResponse>> getPuzzleEvent(@Query("eventKey") String eventKey);

    @GET("coloring/getEventThemeList")
    Call<ResultData<ThemeMapDetailInfo>> getEventThemeList(@Query("eventKey") String eventKey);

    @GET("coloring/getEventData")
    Call<ResultData<EventItemList>> getEventList(@Query("live") int live);

    /**
     * Form-encoded POST: eventType travels in the request body as eventType=<n>, while live stays
     * in the URL query. Retrofit rejects a FormUrlEncoded method that has no Field parameter.
     */
    @FormUrlEncoded
    @POST("coloring/getTypeEventList")
    Call<ResultData<EventAllItemList>> getEventAllItemList(@Field("eventType") int eventType, @Query("live") int live);

    @GET("coloring/getBadge")
    Call<ResultData<BadgeData>> getBadge(@Query("badgeKey") String badgeKey);

    @GET("coloring/getBadgeData")
    Call<ResultData<BadgeList>> getBadgeData();

    /**
     * This POST has no Body parameter, so Retrofit sends an empty request body and all three
     * values ride in the query string.
     */
    @POST("coloring/getBadgeList")
    Call<ResultData<DailyBadgeList>> getDailyBadgeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("badgeType") int badgeType);

    @GET("coloring/getServerData")
    Call<ResultData<ServerData>> getServerData();

    @GET("bible/getText")
    Call<ResultData<TextInfo>> getTextInfo();

    @GET("coloring/news/getNewsData")
    Call<ResultData<NewsList>> getNewsDataList(@Query("live") int live);

    @GET("coloring/getUserNum")
    Call<ResultData<UserNum>> getUserNum();

    /**
     * The Retrofit converter in use turns the SearchQuery object into the request body, while
     * isNewSearch and the paging values are appended to the URL.
     */
    @POST("coloring/searchResource")
    Call<ResultData<SearchResult>> search(@Body SearchQuery query, @Query("isNewSearch") int isNewSearch, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("coloring/supportSearch")
    Call<ResultData<SupportSearchResult>> supportSearch();

    /**
     * Multipart upload of one prebuilt part. Because Part has no name here, the MultipartBody.Part
     * itself must carry its form-data name and its body.
     */
    @Multipart
    @POST("coloring/ugcUpload")
    Call<ResultData<PostUgcResult>> uploadUgcTask(@Part MultipartBody.Part part);

    /**
     * The isCollect argument is sent under the query name type.
     */
    @GET("coloring/like")
    Call<ResultData<String>> likeUgc(@Query("id") String id, @Query("type") int isCollect);

    /**
     * ids goes out as one query value, with no splitting or joining done here.
     */
    @GET("coloring/ugcDel")
    Call<ResultData<String>> deleteUgc(@Query("ids") String ids);

    @GET("coloring/report")
    Call<ResultData<String>> reportUgc(@Query("id") String id);

    /**
     * Unlike most methods, the reply is parsed straight into EventReportResult, with no ResultData
     * envelope.
     */
    @POST("coloring/eventReport")
    Call<EventReportResult> postEventReport(@Body EventReport reportBody);

    /**
     * Empty-body POST; eventKey and email are URL-encoded into the query.
     */
    @POST("coloring/eventEmail")
    Call<ResultData<Object>> eventEmail(@Query("eventKey") String eventKey, @Query("email") String email);

    /**
     * Void discards the response body, so only the HTTP status reaches the caller.
     */
    @POST("coloring/testResult")
    Call<Void> postTestResult(@Body TestResultReport resultReport);

    /**
     * refresh is sent as true or false.
     */
    @GET("discoverImg/exhibition/list")
    Call<ResultData<DiscoverDataInfo>> getDiscoverExhibitionList(@Query("refresh") boolean refresh);

    @GET("discoverImg/luckFlop/list")
    Call<ResultData<DiscoverDataInfo>> getDiscoverLuckyFlopList(@Query("refresh") boolean refresh);

    @GET("coloring/news/like")
    Call<Void> uploadNewsLikeCount(@Query("id") String id);

    /**
     * Retrofit leaves out a Query whose value is null, so a null language drops that parameter
     * from the URL.
     */
    @GET("coloring/getModuleItems")
    Call<ResultData<ModuleContentItems>> getModuleItems(@Query("moduleKey") String moduleKey, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("language") String language);

    /**
     * Same endpoint as getModuleItems, but it never sends language. Its Cache-Control: no-store
     * request header tells HTTP caches not to store the response.
     */
    @GET("coloring/getModuleItems")
    @Headers("Cache-Control: no-store")
    Call<ResultData<ModuleContentItems>> getModuleItemsNoCache(@Query("moduleKey") String moduleKey, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
