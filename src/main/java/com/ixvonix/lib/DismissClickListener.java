/*
 * Click callback that dismisses its owning dialog, allowing state loss. Both kind values run the
 * same code.
 */
package com.ixvonix.lib;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements Callback1 {
    public final int kind;
    public final DialogHost owner;

    public DismissClickListener(DialogHost dialogHost, int kind) {
        this.kind = kind;
        this.owner = dialogHost;
    }

    @Override
    public final Object invoke(Object view) {
        // The two branches are identical, so kind does not change the result.
        switch (kind) {
            case 0: {
                // Throws if the clicked view is null. The view is not used otherwise.
                Intrinsics.checkNotNullParameter((View) view, "it");
                BaseDialogFragment baseDialogFragment = owner;
                baseDialogFragment.getClass();
                // Dismissing with state loss allowed lets this run after the host has saved its
                // state, where a plain dismiss would throw.
                baseDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                BaseDialogFragment baseDialogFragment = this.owner;
                baseDialogFragment.getClass();
                baseDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
