/*
 * In setUp each test finishes cat_01 through PaintingScreen and keeps the intent that finish
 * produced. open() starts the finish activity with that intent and waits until its painting result
 * has loaded. setUp also registers a FileProvider in the shadow package manager, so the share flow
 * can turn its cache file into a content URI. tearDown destroys the last opened activity, closes
 * PaintingScreen, clears subscriptions, nulls the VIP state and removes the rate-us remote value,
 * so no test leaks state into the next. Ads are switched on only after the painting has been
 * finished.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.PaintingScreen;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.VipState;
import com.ixvonix.lib.R;
import com.ixvonix.lib.RemoveMarkDialogFragment;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The finish screen as the painting screen opens it for a finished painting (extra_id, from):
 * its finished image, the recommendations from the content API, share, save, the watermark rule
 * and its rewarded ad, rate-us on continue and a video export on a host without the video encoder.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFinishedWithRecommendListActivityTest {
    /**
     * The painting every test finishes; the saved gallery row is also named after it.
     */
    private static final String TASK_ID = "cat_01";
    private Application app;
    private Intent finishScreen;
    /**
     * Colour of the group covering pixel (10, 10), taken before finishing, to compare with the
     * shown and shared images.
     */
    private int background;
    /**
     * Lets tearDown pause, stop and destroy whichever activity open() built last; it stays null if
     * a test never opens one.
     */
    private ActivityController<TaskFinishedWithRecommendListActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Set before any screen starts, so no activity in these tests runs as a first launch.
        PaintingApplication.isFirstLaunch = false;
        // The share file goes out through the app's FileProvider (its manifest entry).
        ProviderInfo provider = new ProviderInfo();
        // FileProvider resolves URIs only for an authority registered with the package manager,
        // here the package name plus ".fileprovider" with the paths from finish_file_paths.
        provider.authority = app.getPackageName() + ".fileprovider";
        provider.name = FileProvider.class.getName();
        provider.packageName = app.getPackageName();
        provider.grantUriPermissions = true;
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.finish_file_paths);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        // The painting is finished on its screen, which opens this one.
        PaintingTaskActivity painting = PaintingScreen.open(TASK_ID);
        PaintingTask task = painting.paintingTask;
        // findGroupId(10, 10) gives the group at that point, and its colour is what a filled image
        // must show there.
        background = task.getSectionGroupById(task.findGroupId(10, 10)).getColor();
        finishScreen = PaintingScreen.finish(painting);
        // Ads turn on after the painting screen has finished, so only the finish screen runs with
        // them.
        FeatureFlags.enabled = true;
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // Takes the last opened activity through pause, stop and destroy before the shared
            // state below is reset.
            controller.pause().stop().destroy();
        }
        PaintingScreen.close();
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        VipState.subscribed.setValue(null);
        // Null clears the override that the rate-us test sets.
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", null);
    }

    private TaskFinishedWithRecommendListActivity open() throws Exception {
        // visible() makes the activity's window visible, so its views can be clicked and drawn in
        // the tests.
        controller = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finishScreen).setup().visible();
        TaskFinishedWithRecommendListActivity activity = controller.get();
        // The painting result loads after setup, and without this wait the image asserts would see
        // no result.
        await(() -> activity.getMPaintingResult() != null);
        return activity;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of idle plus a 25 ms sleep, about 5 seconds, stopping as soon as the
        // condition holds.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle flushes anything posted in the last round; then the condition must hold, or
        // the test fails rather than going on with stale state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.call());
    }

    @Test
    public void finishedPaintingShowsAndIsSharedAndSaved() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open();
        BitmapDrawable shown = (BitmapDrawable) activity.getPreviewImageView().getDrawable();
        // Pixel (10, 10) showing the background colour means the preview is the filled painting.
        assertEquals(background, shown.getBitmap().getPixel(10, 10));
        assertEquals(View.VISIBLE, activity.getMIvWaterMark().getVisibility());
        // The recommendations are the other paintings of the painting's categories.
        await(() -> activity.getModel().getRecommendList().getValue() != null);
        assertEquals("fish_01", activity.getModel().getRecommendList().getValue().get(0).getId());

        activity.getMIvShare().performClick();
        File shareFile = new File(activity.getCacheDir(), "share.jpg");
        // The chooser is not started by the time the click returns, so the test polls with peek,
        // which leaves the intent to be taken on the next line.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT, and its EXTRA_STREAM points
        // at share.jpg.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("share.jpg"));
        // share.jpg holds the finished image (the watermark is drawn on it while it shows).
        Bitmap shared = BitmapFactory.decodeFile(shareFile.getPath());
        // Decoding the file and reading (10, 10) checks the bytes actually written, not just the
        // URI.
        assertEquals(background, shared.getPixel(10, 10));

        // Save puts the image into the gallery through MediaStore: an image row named after the
        // painting. (Robolectric on JDK 17 cannot then write the row's bytes without
        // --add-opens java.base/java.io, so the save ends in its error path here.)
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        activity.getMIvDownload().performClick();
        // Only the insert is awaited; writing the image bytes into the row afterwards is not
        // asserted.
        await(() -> !resolver.getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // The row's DISPLAY_NAME is the painting id, cat_01.
        assertEquals(TASK_ID, resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void watermarkHidesForVipAndOnceItsAdIsWatched() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open();
        assertEquals(View.VISIBLE, activity.getMIvWaterMark().getVisibility());
        // The watermark's rewarded ad is loaded with the page's other ads.
        assertTrue(activity.getRewardVideoHelper().isLoaded());
        activity.getMIvWaterMark().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveMarkDialogFragment dialog =
                (RemoveMarkDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("remove_mark");
        // Watching the ad through the dialog's tv_watch_ad button hides the watermark after one
        // idle.
        dialog.requireView().findViewById(R.id.tv_watch_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.getMIvWaterMark().getVisibility());
        // Closed here by hand because the next open() overwrites controller, leaving tearDown to
        // destroy only the VIP activity.
        controller.pause().stop().destroy();

        // A subscription purchase with purchaseState 0 makes the newly opened screen hide the
        // watermark from the start.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));
        TaskFinishedWithRecommendListActivity vip = open();
        assertEquals(View.GONE, vip.getMIvWaterMark().getVisibility());
    }

    @Test
    public void continueShowsRateUsOnceWhenEnabled() throws Exception {
        // Setting rate_us_enable to "true" switches the dialog on; tearDown clears it again.
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", "true");
        TaskFinishedWithRecommendListActivity activity = open();
        // With rate-us on, the click marks the dialog as shown and finishes the activity before
        // returning, so nothing is awaited.
        activity.onContinueClick();
        assertTrue(Prefs.getBoolean(activity, "prefRateUsDialogShowed", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithoutRateUsLeavesThePageOnceTheAdFlowEnds() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open();
        // Without rate-us, finishing waits for the ad flow, so it is awaited; the shown flag stays
        // false.
        activity.onContinueClick();
        await(activity::isFinishing);
        assertFalse(Prefs.getBoolean(activity, "prefRateUsDialogShowed", false));
    }

    @Test
    public void videoExportWithoutEncoderEndsInTheErrorPath() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open();
        activity.getMIvDownloadVideo().performClick();
        // With no encoder on the host the export fails, and a non-null getLastExportError shows it
        // reached its error path.
        await(() -> activity.getLastExportError() != null);
        assertFalse(activity.isVideoExported());
        assertFalse(new File(activity.getExternalCacheDir(), "paintColor.mp4").exists());
        assertEquals(app.getString(R.string.finish_export_failed), ShadowToast.getTextOfLatestToast());
        // After the failure, the share-video icon is left enabled.
        assertTrue(activity.getShareVideoIconView().isEnabled());
    }

    @Test
    public void tappingARecommendationOpensItInThePaintingScreen() throws Exception {
        TaskFinishedWithRecommendListActivity activity = open();
        RecyclerView list = activity.findViewInPage(R.id.rv_recommend_list);
        // Rows appear only after the recommendations load and the list lays out, hence the wait
        // before clicking the first.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("fish_01", started.getStringExtra("extra_id"));
        // The painting opens with from set to "recommend", and the finish screen finishes itself
        // after starting it.
        assertEquals("recommend", started.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}
