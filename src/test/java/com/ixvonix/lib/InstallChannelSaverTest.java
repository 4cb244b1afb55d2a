/*
 * Tests that InstallChannelSaver stores the channel in prefs and sets it as an analytics user
 * property. A second run with the same channel sets nothing. The coroutine body is run directly
 * through invokeSuspend.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/**
 * The install channel from a deep link is stored once and sent as a user property; the same
 * channel again changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallChannelSaverTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void channelIsStoredAndSentOnlyWhenItChanges() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Clearing the recorded user properties first means the asserts see only what this test
        // sets.
        analytics.userProperties.clear();

        // Passing null as the continuation and Unit as the result runs the body at once, on the
        // test thread.
        new InstallChannelSaver("facebook", null).invokeSuspend(Unit.INSTANCE);
        assertEquals("facebook", Prefs.getString(context, "pref_install_channel"));
        assertEquals("facebook", analytics.userProperties.get(ChannelKey.value));

        analytics.userProperties.clear();
        new InstallChannelSaver("facebook", null).invokeSuspend(Unit.INSTANCE);
        // The properties were cleared and the channel is unchanged, so nothing is sent again.
        assertEquals(0, analytics.userProperties.size());
    }
}
