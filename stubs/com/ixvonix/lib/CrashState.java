package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's certificate-hash helper, as the app's merged code names it.
 * There is no signing certificate here: the hash is empty.
 */
public final class CrashState {
    private CrashState() {
    }

    public static String getCertificateHash(Context context) {
        return "";
    }

    /**
     * The crash reporter's core once crash reporting is set up, which a caller checks before it
     * records a caught exception. Crash reporting is not set up here: it stays null.
     */
    public static volatile Object instance;

    /**
     * Opens url with a VIEW intent in a new task. False when no installed app handles it (nothing
     * is started); an ActivityNotFoundException from starting it reaches the caller.
     */
    public static boolean tryOpenUrl(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
