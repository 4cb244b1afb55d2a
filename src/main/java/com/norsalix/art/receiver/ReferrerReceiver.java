/*
 * Handles the Play Store install-referrer broadcast and turns the referrer text into two Firebase
 * Analytics user properties. The raw extra is URL-decoded as UTF-8 and split into query
 * parameters. One property records whether the decoded text contains an ad marker. The other
 * copies utm_source when it is present. Any exception along the way is printed and sent to
 * Crashlytics.
 */
package com.norsalix.art.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.StringChecks;
import kotlin.random.Random;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.DebugFlags;

import java.net.URLDecoder;
import java.util.LinkedHashMap;

public final class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null intent or any other action skips the whole body.
            if (Checks.areEqual(intent != null ? intent.getAction() : null, "com.android.vending.INSTALL_REFERRER")) {
                String referrer = intent.getStringExtra("referrer");
                Checks.checkNotNullParameter("onReceive rawReferrer = " + referrer, "msg");
                if (((Boolean) DebugFlags.logEnabled.invoke()).booleanValue()) {
                    Log.d("ReferrerReceiver", "onReceive rawReferrer = " + referrer);
                }
                if (referrer == null) {
                    return;
                }
                String decodeReferrer = URLDecoder.decode(referrer, "UTF-8");
                // An empty decoded referrer becomes the literal text null, so parseQueryParams is
                // never given an empty string.
                String decodeReferrer2 = TextUtils.isEmpty(decodeReferrer) ? "null" : decodeReferrer;
                LinkedHashMap referrerMap = DeviceUtils.parseQueryParams(decodeReferrer2);
                // Set to the string true when the decoded text contains adsplayload or gclid
                // anywhere, else false, and stored even when no utm_source follows.
                String hasGclid = (StringChecks.contains(decodeReferrer2, "adsplayload", false) || StringChecks.contains(decodeReferrer2, "gclid", false)) ? "true" : "false";
                Checks.checkNotNull(context);
                FirebaseAnalytics.getInstance(context).setUserProperty("adsplayload", hasGclid);
                if (referrerMap != null && referrerMap.containsKey("utm_source")) {
                    Object obj = referrerMap.get("utm_source");
                    Checks.checkNotNull(obj);
                    String str = (String) obj;
                    if (!TextUtils.isEmpty(str)) {
                        // A longer source is cut to its first 35 characters; a 40-character value
                        // keeps characters 0 to 34.
                        if (str.length() > 35) {
                            str = str.substring(0, 35);
                            Checks.checkNotNullExpressionValue(str, "substring(...)");
                        }
                        FirebaseAnalytics.getInstance(context).setUserProperty("utm_source", str);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Random.Default.getClass();
            // nextInt(0, 100) returns 0 to 99, so this test always passes and every caught
            // exception is recorded, including the IllegalArgumentException that URLDecoder throws
            // on a malformed percent escape.
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
