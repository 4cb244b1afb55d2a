package com.ixvonix.lib;

import android.content.Context;

/**
 * Kind 7: the push guide was denied or closed: one more denial in prefDenyPushPermissionsCount,
 * which spaces out the next prompts (PermissionPromptTask).
 */
public final class ActivityCallback implements GuideViewModel {
    public final Context activity;
    public final int kind;

    public ActivityCallback(Context activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDeny() {
        int count = Prefs.getInt(activity, "prefDenyPushPermissionsCount");
        Prefs.putInt(activity, count + 1, "prefDenyPushPermissionsCount");
        Analytics.logEvent("push_prompt_deny_onClick");
    }
}
