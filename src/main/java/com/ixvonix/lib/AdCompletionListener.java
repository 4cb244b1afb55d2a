package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * What follows an interstitial shown before a picture opens, chosen by kind. Kind 4 (a module's
 * theme page): once the ad closes, the picture opens with the module's key and type.
 */
public final class AdCompletionListener extends ActivityIntents {
    private final Activity activity;
    private final String moduleKey;
    private final PaintingTaskBrief brief;
    private final int kind;

    public AdCompletionListener(Activity activity, String moduleKey, PaintingTaskBrief brief, int kind) {
        this.activity = activity;
        this.moduleKey = moduleKey;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        if (activity.isFinishing()) {
            return;
        }
        int moduleType = activity.getIntent().getIntExtra("extra_module_type", -1);
        TaggedClickListener.safedk_Context_startActivity(activity,
                ToastHelper.createIntent(activity, moduleType, moduleKey, brief));
    }
}
