package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Stand-in for Smaato SDK's repository (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class SmaatoSdkRepository {
    public static void d(Consumer consumer, Exception error) {
    }

    public static void o(Consumer consumer, Exception error) {
    }

    public static void i(SmaatoSdkRepository repository, Consumer onSuccess,
            com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest request, Consumer onFailure) {
    }
}
