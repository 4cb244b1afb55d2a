package com.ixvonix.lib;

import android.view.View;

/**
 * The push guide's buttons: kind 0 "enable" asks for the permission, kind 1 "deny" and kind 2
 * close count a denial; each then dismisses the guide.
 */
public final class PushGuideClickListener implements View.OnClickListener {
    public final PushAnimationGuideDialogFragment fragment;
    public final int kind;

    public PushGuideClickListener(PushAnimationGuideDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            PushGuideCallback callback = fragment.callback;
            if (callback != null) {
                callback.onEnable();
            }
        } else {
            GuideViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                viewModel.onDeny();
            }
        }
        fragment.dismissAllowingStateLoss();
    }
}
