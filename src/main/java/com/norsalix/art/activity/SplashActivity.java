package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.R;

/**
 * The launcher screen: shows the splash for SPLASH_MILLIS, then opens the main screen and finishes.
 * Started again with "key_end_and_finish" (the resume path of BaseActivity) it only finishes.
 */
public class SplashActivity extends HideNavigationBarActivity {
    public static final long SPLASH_MILLIS = 1500L;

    /** Set when the countdown is over. */
    public boolean timerFinished;
    /** Set once the splash has left for the next screen, so that it leaves only once. */
    public boolean hasNavigated;
    /** Whether a splash ad may be waited for. */
    public boolean adAllowed;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(() -> {
            timerFinished = true;
            proceedIfReady();
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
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
}
