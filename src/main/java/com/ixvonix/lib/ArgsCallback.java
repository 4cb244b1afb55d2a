package com.ixvonix.lib;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Kind 8: the push guide's "enable": asks the system for the permissions in args on the activity.
 */
public final class ArgsCallback implements PushGuideCallback {
    public static final int REQUEST_CODE_NOTIFICATION = 1008;
    public final int kind;
    public final String[] args;
    public final FragmentActivity activity;

    public ArgsCallback(int kind, String[] args, FragmentActivity activity) {
        this.kind = kind;
        this.args = args;
        this.activity = activity;
    }

    @Override
    public void onEnable() {
        Analytics.logEvent("push_prompt_enable_onClick");
        if (args.length > 0) {
            ActivityCompat.requestPermissions(activity, args, REQUEST_CODE_NOTIFICATION);
        }
    }
}
