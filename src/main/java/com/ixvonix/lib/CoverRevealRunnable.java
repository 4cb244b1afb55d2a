/*
 * Runnable that applies one of two actions to a CoverDialogFragment, chosen by the mode given at
 * construction. Mode 0 hides the cover placeholder and shows the finished cover and its shadow
 * border. Any other mode dismisses the dialog.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class CoverRevealRunnable implements Runnable {
    public final int mode;
    public final CoverDialogFragment dialogFragment;

    public CoverRevealRunnable(CoverDialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void run() {
        // Only 0 selects the reveal; 1 and every other value fall to the same dismiss call.
        switch (mode) {
            case 0: {
                // Show the loaded cover in place of the placeholder.
                CoverDialogFragment fragment = this.dialogFragment;
                CoverBinding binding = fragment.binding;
                // The binding is read again before each view and checked each time; if it is
                // unset, a Kotlin uninitialized-property exception is thrown before any visibility
                // changes.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View ivCover = (ImageView) binding.ivCover;
                // GONE removes the placeholder from layout entirely, so the finished image takes
                // its place rather than sitting beside an empty gap.
                ivCover.setVisibility(View.GONE);
                CoverBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View ivCoverLoadFinish = (ImageView) binding1.ivCoverLoadFinish;
                ivCoverLoadFinish.setVisibility(View.VISIBLE);
                CoverBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View ivShadowBorder = (ImageView) binding2.ivShadowBorder;
                ivShadowBorder.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                // dismissAllowingStateLoss lets the dismiss go through even after the host's state
                // has been saved, where a plain dismiss would throw.
                dialogFragment.dismissAllowingStateLoss();
                break;
            default:
                dialogFragment.dismissAllowingStateLoss();
                break;
        }
    }
}
