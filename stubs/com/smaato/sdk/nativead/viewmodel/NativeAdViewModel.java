package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

/**
 * Stand-in for Smaato SDK's native ad view model (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class NativeAdViewModel {
    public static void h(NativeAdViewModel viewModel, AdResponse response) {
    }

    public static void g(NativeAdViewModel viewModel, Throwable error) {
    }

    public void launchPrivacyUrl() {
    }
}
