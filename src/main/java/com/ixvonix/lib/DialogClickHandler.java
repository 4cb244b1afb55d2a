/*
 * Handles clicks on a dialog's buttons, both as a one-argument callback and as a click listener,
 * with kind choosing the action. Kind 0 forwards a confirm to the owner's listener. Any other kind
 * forwards a cancel and then dismisses the owner.
 */
package com.ixvonix.lib;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements Callback1, View.OnClickListener {
    public final RemoveMarkDialogFragment owner;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                View it = view;
                // A null view throws here, before the listener is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                DialogListener dialogListener = this.owner.watchVideoView;
                // The listener may be unset. In that case confirm does nothing and the dialog
                // stays open.
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                View it2 = view;
                Intrinsics.checkNotNullParameter(it2, "it");
                RemoveMarkDialogFragment owner = this.owner;
                DialogListener cancelListener = owner.watchVideoView;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Dismissal runs even when no listener is set. Allowing state loss avoids an
                // IllegalStateException if the state was already saved.
                owner.dismissAllowingStateLoss();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }

    public DialogClickHandler(RemoveMarkDialogFragment removeMarkDialogFragment, int i) {
        this.kind = i;
        this.owner = removeMarkDialogFragment;
    }

    /** As the dialog's button's click listener. */
    @Override
    public void onClick(View view) {
        invoke(view);
    }
}
