package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import androidx.core.content.pm.PackageInfoCompat;
import java.util.LinkedHashMap;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True on a large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The installed version code of this app. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a query string such as "utm_source=google&utm_medium=cpc" into its pairs, in order. A
     * part without '=' maps to "", and a later pair replaces an earlier one of the same name.
     */
    public static LinkedHashMap<String, String> parseQueryParams(String query) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            if (eq < 0) {
                params.put(part, "");
            } else {
                params.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return params;
    }

    /** The message for an empty random range [from, until). */
    public static String rangeErrorMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /** The intent of the hints store (the library's store button): HintsStoreBaseActivity.createIntent. */
    public static android.content.Intent createHintsStoreIntent(Context context) {
        return com.norsalix.art.activity.HintsStoreBaseActivity.createIntent(context);
    }

    /**
     * A task pointed at (long-pressed) at a screen point, as the list listeners' default handles
     * it: both must be given, and nothing more happens.
     */
    public static void showTaskAt(com.norsalix.art.model.PaintingTaskBrief task, android.graphics.Point point) {
        Checks.checkNotNullParameter(task, "task");
        Checks.checkNotNullParameter(point, "point");
    }

    /**
     * The download error that an exception message names (the download engine's messages are the
     * lower-case error names, as "request_not_successful"); UNKNOWN for a null or unknown message.
     */
    public static com.tonyodev.fetch2.Error errorFromMessage(String message) {
        if (message == null || message.isEmpty()) {
            return com.tonyodev.fetch2.Error.UNKNOWN;
        }
        String text = message.toLowerCase(java.util.Locale.ROOT);
        // The longest name the message holds wins, so "unknown_io_error" is not read as "unknown".
        com.tonyodev.fetch2.Error named = null;
        for (com.tonyodev.fetch2.Error error : com.tonyodev.fetch2.Error.values()) {
            if (error != com.tonyodev.fetch2.Error.NONE
                    && text.contains(error.name().toLowerCase(java.util.Locale.ROOT))
                    && (named == null || error.name().length() > named.name().length())) {
                named = error;
            }
        }
        if (named != null) {
            return named;
        }
        if (text.contains("timed out") || text.contains("timeout")) {
            return com.tonyodev.fetch2.Error.CONNECTION_TIMED_OUT;
        }
        if (text.contains("ioexception") || text.contains("i/o")) {
            return com.tonyodev.fetch2.Error.UNKNOWN_IO_ERROR;
        }
        return com.tonyodev.fetch2.Error.UNKNOWN;
    }

    /**
     * Opens the store page of the app packageName: the Play Store app when there is one, else the
     * store's web page.
     */
    public static void openStore(android.app.Activity activity, String packageName) {
        android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + packageName));
        try {
            activity.startActivity(market);
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
