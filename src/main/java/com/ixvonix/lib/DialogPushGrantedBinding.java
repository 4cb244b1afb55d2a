/*
 * Holds the views of dialog_push_granted, passed in already found: the root constraint layout, the
 * close icon and the continue text. Each is kept as given, so callers reach them as fields.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_push_granted that PushGrantedDialogFragment acts on. */
public final class DialogPushGrantedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvContinue;

    public DialogPushGrantedBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvContinue,
                                    int unused) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvContinue = tvContinue;
    }

    @Override
    public View getRoot() {
        // ViewBinding callers get the same root the constructor received, as the layout's top
        // view.
        return root;
    }
}
