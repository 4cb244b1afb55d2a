package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.LongWrapper;
import com.ixvonix.lib.SplashAnimator;
import com.ixvonix.lib.SplashCountdownTimer;
import com.ixvonix.lib.SplashViewModelProvider;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The launcher screen. Its countdown (SplashCountdownTimer) runs for at most SPLASH_AD_WAIT_MILLIS:
 * after SPLASH_MILLIS it opens the main screen and finishes, unless a splash ad is wanted, which
 * it waits for and shows (ShowFullScreenAdActivity) as soon as one is ready. A splash ad is wanted
 * when the user has bought nothing and ActivityIntents.shouldShowSplashAd allows it. Started
 * again with "key_end_and_finish" (the resume path of BaseActivity) it only finishes.
 */
public class SplashActivity extends HideNavigationBarActivity {
    /** How long the splash shows before it may leave. */
    public static final long SPLASH_MILLIS = 1500L;
    /** How long the splash waits at most for a splash ad. */
    public static final long SPLASH_AD_WAIT_MILLIS = 5000L;

    /** Set when the countdown is over. */
    public boolean timerFinished;
    /** Set once the splash has left for the next screen, so that it leaves only once. */
    public boolean hasNavigated;
    /** Whether a splash ad may be waited for. */
    public boolean adAllowed;
    public SplashAnimator splashAnimator;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final ViewModelLazy<BillingViewModel> billingViewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(BillingViewModel.class),
            (Function0<ViewModelStore>) (Function0) new SplashViewModelProvider(this, 0),
            () -> getDefaultViewModelProviderFactory(),
            (Function0<CreationExtras>) (Function0) new SplashViewModelProvider(this, 1));
    private SplashCountdownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashAnimator = new SplashAnimator(findViewById(android.R.id.content), SPLASH_MILLIS / 3);
        splashAnimator.start();
        BillingViewModel billing = billingViewModel.getValue();
        adAllowed = !billing.isSubscribed() && !billing.isPurchased()
                && ActivityIntents.shouldShowSplashAd(this, PaintingApplication.isFirstLaunch);
        LongWrapper minimumWait = new LongWrapper();
        minimumWait.value = SPLASH_MILLIS;
        countdownTimer = new SplashCountdownTimer(SPLASH_AD_WAIT_MILLIS, this, minimumWait);
        countdownTimer.start();
    }

    @Override
    protected void onDestroy() {
        countdownTimer.cancel();
        splashAnimator.cancel();
        super.onDestroy();
    }

    /** True while the splash should go on waiting for an ad before it proceeds. */
    public boolean shouldShowPromotion() {
        return adAllowed && !timerFinished;
    }

    /** Leaves the splash once the countdown is over. */
    public void proceedIfReady() {
        if (!timerFinished || hasNavigated || isFinishing()) {
            return;
        }
        hasNavigated = true;
        if (!getIntent().getBooleanExtra("key_end_and_finish", false)) {
            startActivity(new Intent(this, PaintingTaskListActivity.class));
        }
        finish();
    }

    /** Leaves for the splash ad, which opens the main screen once it is closed. */
    public void navigateToFullScreenAd() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, ShowFullScreenAdActivity.class)
                .putExtra(ShowFullScreenAdActivity.KEY_PLACEMENT, ActivityIntents.getAdIntent())
                .putExtra("key_end_and_finish", getIntent().getBooleanExtra("key_end_and_finish", false)));
        finish();
    }

    /** The Singular deep-link handler the splash registers (null until it does). */
    public static com.singular.sdk.SingularLinkHandler singularLinkHandler;
}
