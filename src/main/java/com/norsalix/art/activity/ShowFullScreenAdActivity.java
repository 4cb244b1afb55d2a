package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.FullScreenAds;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.ResultCallback;

/**
 * Shows one full-screen ad and then leaves: with "key_end_and_finish" (the resume ad of
 * BaseActivity) it only finishes, back to the screen below; otherwise (after the splash) it opens
 * the main screen. The ad is the placement in "placement" (the resume placement when absent): the
 * preloaded continue interstitial when the placement's ad type is "max_ins_ad" and it is loaded,
 * otherwise the placement's ad from FullScreenAds.
 */
public class ShowFullScreenAdActivity extends HideNavigationBarActivity {
    public static final String KEY_PLACEMENT = "placement";

    private boolean left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            leave();
            return;
        }
        String placement = getIntent().getStringExtra(KEY_PLACEMENT);
        if (placement == null) {
            placement = ActivityIntents.resumeAdPlacement();
        }
        String adType = placement.equals(ActivityIntents.getAdIntent())
                ? RemoteConfig.getInstance().getAdType()
                : RemoteConfig.getInstance().getResumeAdType();
        if (adType.equals("max_ins_ad") && AppHelper.continueAd != null && AppHelper.continueAd.isLoaded()) {
            ActivityIntents onClosed = new ActivityIntents() {
                @Override
                public void doExecute(ResultCallback writeDescriptor) {
                }

                @Override
                public void onFinish() {
                    leave();
                }
            };
            if (AppHelper.helper.showAd("continue", false, onClosed) == null) {
                leave();
            }
        } else {
            FullScreenAds.show(this, placement, this::leave);
        }
    }

    private void leave() {
        if (left) {
            return;
        }
        left = true;
        if (!getIntent().getBooleanExtra("key_end_and_finish", false)) {
            startActivity(new Intent(this, PaintingTaskListActivity.class));
        }
        finish();
    }
}
