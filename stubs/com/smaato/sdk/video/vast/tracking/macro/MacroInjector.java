package com.smaato.sdk.video.vast.tracking.macro;

/**
 * Stand-in for Smaato SDK's VAST macro injector (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
import java.util.Map;

public final class MacroInjector {
    public static Object a(MacroInjector injector, Map.Entry entry, String text) {
        return text;
    }
}
