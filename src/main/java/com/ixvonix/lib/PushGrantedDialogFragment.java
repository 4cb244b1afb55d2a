/*
 * Shows a bottom-sheet styled, non-cancelable dialog built from the dialog_push_granted layout.
 * onCreateView checks that six child views exist and keeps the close image and the continue text
 * in binding. onViewCreated then gives each of them a DialogClickListener, 0 for close and 1 for
 * continue; back presses and outside touches do not dismiss the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class PushGrantedDialogFragment extends BaseDialogFragment {
    public DialogPushGrantedBinding binding;

    public PushGrantedDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        this.setStyle(STYLE_NO_TITLE, Styles.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(Layouts.dialog_push_granted, container, false);
        // viewId is updated before each lookup, so when a lookup fails it still names the first
        // missing view for the error below.
        int viewId = Ids.iv_close;
        AppCompatImageView ivCloseView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivCloseView != null) {
            viewId = Ids.iv_content;
            // The content, notification, description and title views are only checked for
            // presence; binding keeps just close and continue.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = Ids.iv_notification;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = Ids.tv_continue;
                    AppCompatTextView tvContinueView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvContinueView != null) {
                        viewId = Ids.tv_desc;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = Ids.tv_title;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new DialogPushGrantedBinding(root, ivCloseView, tvContinueView, 0);
                                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; the message carries that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        // binding comes from onCreateView; if it is null, Checks.throwUninitialized throws.
        DialogPushGrantedBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.ivClose.setOnClickListener(new DialogClickListener(this, 0));
        DialogPushGrantedBinding binding1 = this.binding;
        if (binding1 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding1.tvContinue.setOnClickListener(new DialogClickListener(this, 1));
    }
}
