package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's IahbModuleInterface (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class IahbModuleInterface {
    public static void a(DiRegistry registry) {
    }
}
