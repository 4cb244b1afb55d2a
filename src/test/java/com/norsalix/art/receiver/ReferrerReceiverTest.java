/*
 * Calls ReferrerReceiver.onReceive directly with referrer intents and reads back the two user
 * properties it sets on the FirebaseAnalytics instance: utm_source and the adsplayload flag. Each
 * test clears that property map first, so values left by another test cannot satisfy its checks.
 */
package com.norsalix.art.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerReceiverTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static Intent referrer(String action, String value) {
        return new Intent(action).putExtra("referrer", value);
    }

    @Test
    public void installReferrerSetsSourceAndAdsPayloadFlag() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.userProperties.clear();

        // URL-encoded, as Play sends it: utm_source=test&gclid=abc
        new ReferrerReceiver().onReceive(context,
                referrer("com.android.vending.INSTALL_REFERRER", "utm_source%3Dtest%26gclid%3Dabc"));

        assertEquals("test", analytics.userProperties.get("utm_source"));
        // The gclid parameter in the decoded referrer is what marks an ads payload here, so the
        // flag reads "true".
        assertEquals("true", analytics.userProperties.get("adsplayload"));

        // A later referrer without an ads payload resets the flag; a long source is cut to 35.
        new ReferrerReceiver().onReceive(context, referrer("com.android.vending.INSTALL_REFERRER",
                "utm_source=" + "s".repeat(50)));
        assertEquals("false", analytics.userProperties.get("adsplayload"));
        // A second referrer overwrites both earlier values rather than keeping those from the
        // first one.
        assertEquals("s".repeat(35), analytics.userProperties.get("utm_source"));
    }

    @Test
    public void otherActionsAndMissingReferrerChangeNothing() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.userProperties.clear();

        // A VIEW action, an INSTALL_REFERRER intent with no referrer extra, and a null intent each
        // return without setting any property.
        new ReferrerReceiver().onReceive(context, referrer("android.intent.action.VIEW", "utm_source=test"));
        new ReferrerReceiver().onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER"));
        new ReferrerReceiver().onReceive(context, null);

        assertFalse(analytics.userProperties.containsKey("utm_source"));
        assertFalse(analytics.userProperties.containsKey("adsplayload"));
    }
}
