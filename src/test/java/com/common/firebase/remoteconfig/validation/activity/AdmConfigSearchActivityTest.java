/*
 * Tests the remote-config search screen under Robolectric. Each test builds the activity from an
 * intent, lets the main looper run, and then reads the adapter and binding directly. The first
 * test sets a remote value and opens the screen with a search_key extra. The second types into the
 * search field. tearDown clears that remote value and the config cache's items, so no state
 * carries over between tests.
 */
package com.common.firebase.remoteconfig.validation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvonix.lib.ConfigCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote-config search screen: keys with active and default values from the remote-config
 * layer, filtered by the "search_key" extra or by typed text; reset puts the listed keys back to
 * their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmConfigSearchActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", null);
        ConfigCache.instance.items = null;
    }

    private AdmConfigSearchActivity open(Intent intent) {
        AdmConfigSearchActivity activity = Robolectric.buildActivity(AdmConfigSearchActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the adapter is filled before any assertion reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void searchKeyExtraOpensFilteredAndResetRestoresTheDefault() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", "5");
        AdmConfigSearchActivity activity = open(new Intent(context, AdmConfigSearchActivity.class)
                .putExtra("search_key", "rate_us"));

        assertEquals(1, activity.adapter.getItemCount());
        // The expected row holds the key, the remote value "5" set above, and "0", which the reset
        // below restores.
        assertEquals(new FirebaseConfig("rate_us_finish_count", "5", "0"), activity.adapter.getItem(0));

        ((View) activity.binding.btnReset).performClick();
        // The reset shows only after the looper runs. Then both the row's final value and the
        // remote-config value read "0".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", activity.adapter.getItem(0).getFinalConfig());
        assertEquals("0", FirebaseRemoteConfig.getInstance().getValue("rate_us_finish_count").asString());
    }

    @Test
    public void typedTextFiltersTheKeysAndAnUnknownKeyShowsNone() {
        AdmConfigSearchActivity activity = open(new Intent(context, AdmConfigSearchActivity.class));
        int all = activity.adapter.getItemCount();
        EditText search = (EditText) activity.binding.search;
        assertEquals("", search.getText().toString());

        // The expected count comes from the cached items: the keys that contain lowercase
        // "banner". Typing " BANNER ", with spaces and capitals, must give the same count.
        int banners = 0;
        for (FirebaseConfig config : ConfigCache.instance.items) {
            if (config.getKey().contains("banner")) banners++;
        }
        search.setText(" BANNER ");
        assertEquals(banners, activity.adapter.getItemCount());
        search.setText("no_such_key");
        assertEquals(0, activity.adapter.getItemCount());
        ((View) activity.binding.btnClear).performClick();
        // Clearing the field brings the list back to the count read before any text was typed.
        assertEquals(all, activity.adapter.getItemCount());
    }
}
