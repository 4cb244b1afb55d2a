/*
 * Holds the guide dialog's root layout and four of its child views in final fields set once by the
 * constructor.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_push_animation_guide that PushAnimationGuideDialogFragment acts on. */
public final class PushGuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closeView;
    public final View notificationView;
    public final View denyView;
    public final View enableLayout;

    public PushGuideBinding(ConstraintLayout root, View closeView, View notificationView, View denyView,
                            View enableLayout, int unused) {
        this.root = root;
        this.closeView = closeView;
        this.notificationView = notificationView;
        this.denyView = denyView;
        this.enableLayout = enableLayout;
    }

    @Override
    public View getRoot() {
        // Gives the root as a plain View, which is what ViewBinding requires of its
        // implementations.
        return root;
    }
}
