/*
 * Base for the app's screens: each instance gets billing and daily view models in onCreate, and
 * onStart uses them to mark paying users as VIP before deciding whether to open a full-screen
 * resume ad. That decision reads static state shared by every subclass. showAdOnStart arms it for
 * one start, skipAdOnce cancels one start, and lastStopTime, written in onStop, enforces a gap
 * since the last stop of any screen.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.applovin.sdk.AppLovinSdk;
import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.ApiLogger;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.AppUsageTracker;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.LazyValueInitializer;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.DailyViewModel;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FullScreenAds;
import com.ixvonix.lib.LazyValue3;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.ViewModelFactory;
import com.safedk.android.utils.Logger;

public abstract class BaseActivity extends HideNavigationBarActivity {
    /**
     * Consumed by every onStart, which resets it to false whether or not an ad is shown, so it
     * must be set again before each start that should show one.
     */
    public static boolean showAdOnStart;
    public static boolean skipAdOnce;
    /**
     * Wall-clock millis of the latest onStop of any subclass; it is 0 until the first stop, so the
     * first start always passes the 5000 ms gap test.
     */
    public static long lastStopTime;
    public static final LazyValue3 lazyInstance = CalendarUtil.lazy(new LazyValueInitializer(3));
    /** lazyInstance under the name ActivityIntents.getActivityStack reads: the activity stack. */
    public static final LazyValue3 activityStack = lazyInstance;
    public BillingViewModel mBillingViewModel;
    public DailyViewModel adTicketViewModel;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only a down whose index-0 pointer has id 0 schedules the usage check; the event is
            // passed on in every case.
            if (ev.getPointerId(0) == 0)
                AppUsageTracker.scheduleCheck(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models exist once a subclass's super.onCreate returns, which onStart relies
        // on; the ad-ticket model is built through the application-backed factory.
        mBillingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        Application application = getApplication();
        ViewModelFactory templateViewModelFactory = new ViewModelFactory(application);
        adTicketViewModel = new ViewModelProvider(this, templateViewModelFactory).get(DailyViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean subscribed = mBillingViewModel.isSubscribed();
        boolean purchased = mBillingViewModel.isPurchased();
        // Either a subscription or a one-time purchase makes the user VIP, but only while
        // FeatureFlags.enabled is true; ignoreVip keeps ApiLogger enabled for VIP users.
        if (FeatureFlags.enabled && (subscribed || purchased)) {
            if (!DeveloperActivity.ignoreVip) {
                ApiLogger.INSTANCE.setEnabled(false);
            }
            adTicketViewModel.setVip(true);
        }
        if (showAdOnStart) {
            if (ActivityIntents.shouldShowResumeAd(this, true)) {
                // Example: a stop at 10000 ms and a start at 14000 gives 4000, so no ad; a start
                // at 16000 gives 6000 and continues, unless skipAdOnce eats this one start and
                // clears itself.
                if (System.currentTimeMillis() - lastStopTime > 5000) {
                    if (skipAdOnce) {
                        skipAdOnce = false;
                    } else {
                        boolean showFullScreenAd;
                        String s2 = RemoteConfig.getInstance().getResumeAdType();
                        // A loaded continueAd is used only when the remote type is max_ins_ad;
                        // otherwise the readiness of the resume placement decides, and with
                        // nothing ready the splash screen opens instead.
                        if (s2.equals("max_ins_ad")
                                && AppHelper.continueAd != null &&
                                AppHelper.continueAd.isLoaded()) {
                            showFullScreenAd = true;
                        } else {
                            showFullScreenAd = FullScreenAds.isAdReady(this,
                                    ActivityIntents.resumeAdPlacement());
                        }
                        if (showFullScreenAd) {
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                                    this
                                    , new Intent(this, ShowFullScreenAdActivity.class).putExtra(
                                            "key_end_and_finish", true));
                        } else {
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                                    this
                                    , new Intent(this, SplashActivity.class).putExtra(
                                            "key_end_and_finish", true));
                        }
                    }
                }
            }
        }
        showAdOnStart = false;
        AppLovinSdk.getInstance(getApplicationContext());
        AppUsageTracker.scheduleCheck(this);
    }

    @Override
    public void onStop() {
        // Stamped on every stop, including when another screen of the app covers this one, which
        // feeds the gap check in onStart.
        lastStopTime = System.currentTimeMillis();
        super.onStop();
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context,
                                                                                     Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged and dropped without starting anything.
        if (intent == null) {
            return;
        } else {
            context.startActivity(intent);
        }
    }

    /** The lazily made activity stack (lazyInstance), under the name the splash screen uses. */
    public static final LazyValue3 sharedLazy = lazyInstance;
}
