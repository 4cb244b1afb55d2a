/*
 * Builds one dependency chosen by the provider id fixed at construction: invoke() switches on it
 * and computes the value on each call. The values include UI helpers, bitmap options, color
 * filters, a main-thread Handler, LiveData seeded from preferences, OkHttp clients and Retrofit
 * service interfaces. The Retrofit services use LoganSquare conversion, and most base URLs switch
 * on ApiClientHolder.isDevServer and pass through ApiClientHolder.hostFor. Ids 2 and 3, and 20 and
 * 23, return the same kind of object.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.ColorApiForCountryConfig;
import com.norsalix.art.request.ReportEventApi;
import com.norsalix.art.request.SubscribeApi;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceFactory implements BannerListener {
   /**
    * Picks the branch in invoke(); any value not matched by cases 0 to 28, negatives included,
    * reaches the default branch.
    */
   public final int providerId;

   public ServiceFactory(int providerId) {
      this.providerId = providerId;
   }

   @Override
   public final Object invoke() {
      // Dev base URL used by ids 15 and 16 when ApiClientHolder.isDevServer is true; id 17 passes
      // this same address directly, and id 18 has its own dev address.
      String devApiUrl = "http://dev-api.artapp.example/v1/";
      switch (this.providerId) {
         case 0:
            return new ThemeProvider(2);
         case 1:
            return new ThemeProvider(3);
         case 2:
            return new TaskStatusHolder();
         case 3:
            return new TaskStatusHolder();
         case 4:
            return new KindProvider(0);
         case 5:
            return new KindProvider(1);
         case 6:
            return new JsonProvider();
         case 7:
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so a 1000×1000 bitmap
            // decoded with these options takes about 2 MB instead of 4 MB, without an alpha
            // channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return options;
         case 8:
            // Color 0 with CLEAR makes whatever is drawn through this filter fully transparent.
            return new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR);
         case 9:
            return new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
         case 10:
            return new PlayingTimeTracker();
         case 11:
            return new Handler(Looper.getMainLooper());
         case 12:
            return PrincessEventInfo.loadFromPrefs();
         case 13:
            // Seeded with the count stored under prefPumpkinPropsCount, or 0 when the key is
            // absent.
            return new MutableLiveData<>(Prefs.getPreferences().getLong("prefPumpkinPropsCount", 0L));
         case 14:
            // Builds its own client on each call, with only a 15-second connect timeout and no
            // cache, unlike ids 16 and 18, which reuse ApiClientHolder.httpClient.
            Object reportApi = (new Retrofit.Builder()).client((new OkHttpClient.Builder())
               .connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build())
               .addConverterFactory(LoganSquareConverterFactory.create())
               .baseUrl(ApiClientHolder.hostFor("https://dev-themeplatform.artapp.example/")).build().create(
               ReportEventApi.class);
            Checks.checkNotNullExpressionValue(reportApi, "create(...)");
            return (ReportEventApi) reportApi;
         case 15:
            return ApiClientHolder.createApi(!ApiClientHolder.isDevServer ? "https://api-new.artapp.example/v1/" : devApiUrl);
         case 16: {
            String userUrl = !ApiClientHolder.isDevServer ? "https://user.artapp.example/v1/" : devApiUrl;
            Object authApi = (new Retrofit.Builder()).client((OkHttpClient) ApiClientHolder.httpClient.getValue())
               .addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(ApiClientHolder.hostFor(userUrl)).build()
               .create(AuthApi.class);
            Checks.checkNotNullExpressionValue(authApi, "create(...)");
            return (AuthApi) authApi;
         }
         case 17:
            return ApiClientHolder.createApi("http://dev-api.artapp.example/v1/");
         case 18: {
            String subscribeUrl = ApiClientHolder.isDevServer ? "http://dev-subscribe.artapp.example/v1/" : "https://subscribe.artapp.example/v1/";
            Object subscribeApi = (new Retrofit.Builder()).client((OkHttpClient) ApiClientHolder.httpClient.getValue())
               .addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(ApiClientHolder.hostFor(subscribeUrl)).build()
               .create(SubscribeApi.class);
            Checks.checkNotNullExpressionValue(subscribeApi, "create(...)");
            return (SubscribeApi) subscribeApi;
         }
         case 19: {
            Reference contextRef = AppContextHolder.contextRef;
            Context context;
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
               context = ContextProvider.getContext();
               if (context == null) {
                  context = PaintingApplication.instance;
                  Checks.checkNotNull(context);
               }
            }
            // The response cache lives in a request-cache directory whose size is
            // ApiClientHolder.cacheSize. The same Context fallback chain (held reference,
            // ContextProvider, PaintingApplication.instance) is resolved twice, once for the cache
            // and once for ContextInterceptor.
            File cacheDir = FileUtils.getCacheDir(context, "request-cache");
            Reference interceptorContextRef = AppContextHolder.contextRef;
            Context interceptorContext;
            if (interceptorContextRef == null || (interceptorContext = (Context) interceptorContextRef.get()) == null) {
               interceptorContext = ContextProvider.getContext();
               if (interceptorContext == null) {
                  interceptorContext = PaintingApplication.instance;
                  Checks.checkNotNull(interceptorContext);
               }
            }
            OkHttpClient.Builder builder = (new OkHttpClient.Builder())
               .addInterceptor(new ContextInterceptor(interceptorContext));
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, read and write each time out after 15 seconds.
            builder = builder.connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit);
            builder = builder.cache(new Cache(cacheDir, ApiClientHolder.cacheSize)).followRedirects(true);
            return builder.build();
         }
         case 20:
            return LoganSquareConverterFactory.create();
         case 21: {
            Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
               .client((OkHttpClient) ApiClientProviderForCountryConfig.httpClient.getValue());
            // The converter comes from ApiClientProviderForCountryConfig rather than from a fresh
            // LoganSquare factory and must be non-null.
            Object converterFactory = ApiClientProviderForCountryConfig.converterFactory.getValue();
            Checks.checkNotNullExpressionValue(converterFactory, "getValue(...)");
            Object colorApi = retrofitBuilder
               .addConverterFactory((LoganSquareConverterFactory) converterFactory)
               .baseUrl(ApiClientHolder.hostFor("https://cdn-repository.artapp.example/")).build()
               .create(ColorApiForCountryConfig.class);
            Checks.checkNotNullExpressionValue(colorApi, "create(...)");
            return (ColorApiForCountryConfig) colorApi;
         }
         case 22:
            return (new OkHttpClient.Builder())
               .connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build();
         case 23:
            return LoganSquareConverterFactory.create();
         case 24:
            return new GameDataSync();
         case 25:
            ToastHelper toastHelper = new ToastHelper();
            (new MutableLiveData()).postValue(0);
            return toastHelper;
         case 26:
            return CacheRegistryHelper.getConfig().value;
         case 27:
            return CacheRegistryHelper.getRemoteConfig().value;
         case 28:
            // Id 28 and the default branch share one MultiTaskCallback kept in CallbackHolder.
            // Whichever runs first creates it with argument 7, stores it and calls
            // refreshServerData. Id 28 returns its primary LiveData.
            MultiTaskCallback callback = CallbackHolder.callback;
            if (callback != null) {
               return (MutableLiveData) callback.primary;
            }

            callback = new MultiTaskCallback(7);
            CallbackHolder.callback = callback;
            callback.refreshServerData();
            return (MutableLiveData) callback.primary;
         default:
            // Same lazy creation as id 28, but returns the secondary LiveData.
            callback = CallbackHolder.callback;
            if (callback != null) {
               return (MutableLiveData) callback.secondary;
            }

            callback = new MultiTaskCallback(7);
            CallbackHolder.callback = callback;
            callback.refreshServerData();
            return (MutableLiveData) callback.secondary;
      }
   }
}
