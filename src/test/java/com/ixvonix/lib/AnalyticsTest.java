/*
 * Checks that Analytics.logBundleEvent and ErrorLogger.logEvent reach FirebaseAnalytics with the
 * expected event name and parameters. Each check reads back the newest entry of the events list
 * kept by the analytics instance. In the second test, a key and a value plus a name become a
 * one-entry bundle, "button" to "close".
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private static FirebaseAnalytics.Event lastEvent() {
        List<FirebaseAnalytics.Event> events =
                FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events;
        // Takes the last entry, which is the event just logged. An empty list would throw here.
        return events.get(events.size() - 1);
    }

    @Test
    public void anEventReachesFirebaseWithItsNameAndBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cardName", "task1");
        Analytics.logBundleEvent(bundle, "Daily_PaintingTask_onCreate");

        FirebaseAnalytics.Event event = lastEvent();
        assertEquals("Daily_PaintingTask_onCreate", event.name);
        assertEquals("task1", event.params.getString("cardName"));
    }

    @Test
    public void aOneParameterEventCarriesItsKeyAndValue() {
        ErrorLogger.logEvent("button", "close", "daily_GuideDialog_onClick");

        FirebaseAnalytics.Event event = lastEvent();
        assertEquals("daily_GuideDialog_onClick", event.name);
        assertEquals("close", event.params.getString("button"));
    }
}
