/*
 * Follows the app's start path. The launcher intent resolves to SplashActivity. The splash waits
 * SPLASH_MILLIS on the main looper, then starts PaintingTaskListActivity and finishes. That
 * screen, built from the splash's intent, shows a three-tab bar with Library selected, and a click
 * moves the selection to My Works.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashLeadsToMainScreenWithItsTabs() {
        PaintingApplication app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is checked, so another launcher activity listed after the splash
        // would not fail this test.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is idled by the splash's own delay, so the start it posts runs within this
        // call.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash's intent is passed on, so the main screen starts with whatever extras the
        // splash put in it.
        ActivityController<PaintingTaskListActivity> main =
                Robolectric.buildActivity(PaintingTaskListActivity.class, next).setup();
        ViewGroup tabBar = main.get().findViewById(R.id.tab_bar);
        assertEquals(3, tabBar.getChildCount());
        assertEquals("Library", ((TextView) tabBar.getChildAt(0)).getText().toString());
        assertEquals("Daily", ((TextView) tabBar.getChildAt(1)).getText().toString());
        assertEquals("My Works", ((TextView) tabBar.getChildAt(2)).getText().toString());
        assertTrue(tabBar.getChildAt(0).isSelected());

        tabBar.getChildAt(2).performClick();
        assertTrue(tabBar.getChildAt(2).isSelected());
        // Selection is exclusive: selecting the third tab clears the first.
        assertEquals(false, tabBar.getChildAt(0).isSelected());
    }
}
