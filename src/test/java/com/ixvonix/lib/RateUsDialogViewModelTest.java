/*
 * Steps one view model through growing like counts with a threshold of two, reading showRateDialog
 * after each check() call. The remote values set before each test are cleared after it.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Arrays;

/** The rate-us trigger: a count reaching rate_us_finish_count asks once, and never after it showed. */
@RunWith(RobolectricTestRunner.class)
public class RateUsDialogViewModelTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", "true");
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", "2");
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", null);
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", null);
    }

    @Test
    public void likeCountTriggersOnceAtTheThreshold() {
        RateUsDialogViewModel model = new RateUsDialogViewModel(app, "cat_01");
        Prefs.putStringSet(app, "prefRateUsLikeCount", new HashSet<>(Arrays.asList("cat_01")));
        model.check();
        // One liked id is below the threshold of 2, so nothing is posted.
        assertNull(model.getShowRateDialog().getValue());

        Prefs.putStringSet(app, "prefRateUsLikeCount", new HashSet<>(Arrays.asList("cat_01", "fish_01")));
        model.check();
        assertEquals(RateUsDialogViewModel.TYPE_LIKE, model.getShowRateDialog().getValue());
        // Reaching the threshold posts the like type and records in the stored info that the like
        // count has already asked.
        assertTrue(model.loadInfo().alreadyShowByLikeCount);

        model.getShowRateDialog().setValue(null);
        model.check();
        // With the value cleared, a second check at the same count posts nothing, because of that
        // record.
        assertNull(model.getShowRateDialog().getValue());

        // Once the prompt has shown, no count asks again.
        Prefs.putStringSet(app, "prefTaskFinishIdSet", new HashSet<>(Arrays.asList("a", "b", "c")));
        Prefs.putBoolean(app, "prefRateUsDialogShowed", true);
        model.check();
        // Three finished ids exceed the threshold, but the showed flag still blocks the dialog.
        assertNull(model.getShowRateDialog().getValue());
    }
}
