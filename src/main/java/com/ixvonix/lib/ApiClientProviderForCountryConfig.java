package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client and converter of the country-config client (ColorApiForCountryConfig): a plain
 * client with a 15 s connect timeout and no cache, built once on first use.
 */
public final class ApiClientProviderForCountryConfig {
    public static final LazyValueImpl<OkHttpClient> httpClient = LazyFactory.create((Callable<OkHttpClient>) () ->
            new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build());

    public static final LazyValueImpl<LoganSquareConverterFactory> converterFactory =
            LazyFactory.create((Callable<LoganSquareConverterFactory>) LoganSquareConverterFactory::create);

    private ApiClientProviderForCountryConfig() {
    }
}
