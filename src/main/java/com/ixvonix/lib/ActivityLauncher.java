package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts screens for a fragment (the Daily page's painting screen). */
public final class ActivityLauncher {
    public final Fragment fragment;

    public ActivityLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    public void launch(Intent intent) {
        if (fragment.isAdded()) {
            if (resultType != -1) {
                intent.putExtra("extra_show_unlock_ad_on_loading", resultType);
                resultType = -1;
            }
            fragment.startActivity(intent);
        }
    }

    /**
     * The unlock ad that the next painting screen started by launch shows once it has loaded (as
     * "extra_show_unlock_ad_on_loading", which it reads into its UnlockAdState): 5 the unlock
     * reward ad, 6 the unlock interstitial, -1 none. launch hands it on once and clears it.
     */
    public int resultType = -1;

    /** True while a launch can carry an unlock ad: ads are on (UnlockAdState.isEnabled's rule). */
    public boolean isPending() {
        return AdsState.getAdsEnabled();
    }

    /** The activity that starts screens where no fragment does (the search screen); else null. */
    public android.app.Activity activity;

    public ActivityLauncher(android.app.Activity activity) {
        this((Fragment) null);
        this.activity = activity;
    }

    /** Starts intent from the activity, the pending unlock ad going along once as in launch. */
    public void launchFromActivity(Intent intent) {
        if (activity != null && !activity.isFinishing()) {
            if (resultType != -1) {
                intent.putExtra("extra_show_unlock_ad_on_loading", resultType);
                resultType = -1;
            }
            activity.startActivity(intent);
        }
    }
}
