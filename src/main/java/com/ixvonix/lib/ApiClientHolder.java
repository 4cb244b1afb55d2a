package com.ixvonix.lib;

import android.content.Context;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.request.CommonApi;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Holds the content API client (CommonApi) and the OkHttp client that the API clients share, each
 * built once on first use. ServiceFactory's cases 15, 19 and 20 are these same lazy bodies; they
 * stand here while ServiceFactory waits outside the build (it also needs MultiTaskCallback).
 *
 * The system property art.api.host (for example "http://127.0.0.1:8080") points every API host
 * at that server: hostFor keeps each base URL's path and swaps its scheme, host and port when a
 * client is built, and the shared client does the same for each request made while it is set.
 */
public final class ApiClientHolder {

    public static final String HOST_PROPERTY = "art.api.host";

    public static final ApiClientHolder instance = new ApiClientHolder();
    public static final ApiClientHolder INSTANCE = instance;

    /** Bytes the response cache in the cache folder "request-cache" may use. */
    public static final long cacheSize = 10L * 1024 * 1024;

    /** The clients built after this is set talk to the dev servers. */
    public static boolean isDevServer;

    /** State of the developer screen's dev API switch. */
    public static boolean useDevApi;

    public static final LazyValueImpl<OkHttpClient> httpClient = LazyFactory.create((Callable<OkHttpClient>) ApiClientHolder::buildHttpClient);

    public static final LazyValueImpl<LoganSquareConverterFactory> converterFactory =
            LazyFactory.create((Callable<LoganSquareConverterFactory>) LoganSquareConverterFactory::create);

    private final LazyValueImpl<CommonApi> api = LazyFactory.create((Callable<CommonApi>) () -> createApi(
            !isDevServer ? "https://api-new.artapp.example/v1/" : "http://dev-api.artapp.example/v1/"));

    private ApiClientHolder() {
    }

    public CommonApi getApi() {
        return api.getValue();
    }

    public CommonApi api() {
        return getApi();
    }

    public CommonApi getService() {
        return getApi();
    }

    /** A CommonApi client on the shared OkHttp client for the given base URL (which ends in "/"). */
    public static CommonApi createApi(String baseUrl) {
        Object commonApi = new Retrofit.Builder().client(httpClient.getValue())
                .addConverterFactory(converterFactory.getValue()).baseUrl(hostFor(baseUrl))
                // Callbacks on the main thread, as Retrofit's Android platform gives them (its
                // platform check does not see Android under a JVM host).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post).build()
                .create(CommonApi.class);
        Checks.checkNotNullExpressionValue(commonApi, "create(...)");
        return (CommonApi) commonApi;
    }

    /** The base URL itself, or, when art.api.host is set, the same path on that host. */
    public static String hostFor(String baseUrl) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(host);
        return HttpUrl.get(baseUrl).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    /**
     * The request sent to art.api.host when it is set at the time of the call (a client built
     * before the setting changed still follows it), else the request as it is.
     */
    static Request toHost(Request request) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(host);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }

    private static OkHttpClient buildHttpClient() {
        Reference<Context> contextRef = AppContextHolder.contextRef;
        Context context;
        if (contextRef == null || (context = contextRef.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Checks.checkNotNull(context);
            }
        }
        File cacheDir = FileUtils.getCacheDir(context, "request-cache");
        TimeUnit unit = TimeUnit.SECONDS;
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(toHost(chain.request())))
                .addInterceptor(new ContextInterceptor(context))
                .connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit)
                .cache(new Cache(cacheDir, cacheSize)).followRedirects(true).build();
    }
}
