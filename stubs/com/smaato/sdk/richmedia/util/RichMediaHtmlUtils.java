package com.smaato.sdk.richmedia.util;

/**
 * Stand-in for Smaato SDK's rich media HTML helpers (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class RichMediaHtmlUtils {
    public static void a(StringBuilder builder, Boolean value) {
    }

    public static void b(StringBuilder builder, Integer value) {
    }

    public static void c(String value, StringBuilder builder) {
    }
}
