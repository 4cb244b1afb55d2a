package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for Smaato SDK's rich media module (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class RichMediaLightModuleInterface {
    public static void o(RichMediaLightModuleInterface module, DiRegistry registry) {
    }

    public static void l(RichMediaLightModuleInterface module, DiRegistry registry) {
    }
}
