/*
 * Opens the theme detail page for theme key "garden" against the TestContent host and waits until
 * the banner view has a drawable. The expected 720 by 360 bitmap is a band twice as wide as it is
 * high.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.ThemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgeImageTargetTest {

    @Test
    public void themePageShowsItsBannerCutToTheTwoByOneBand() throws Exception {
        TestContent.start();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ThemeDetailActivity.class)
                .putExtra("extra_theme_key", "garden");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();

        // The banner arrives asynchronously, and await reports whether it did. The cast below
        // expects a BitmapDrawable.
        assertTrue(TestContent.await(() -> activity.ivBanner.getDrawable() != null));
        Bitmap banner = ((BitmapDrawable) activity.ivBanner.getDrawable()).getBitmap();
        assertEquals(720, banner.getWidth());
        assertEquals(360, banner.getHeight());
    }
}
