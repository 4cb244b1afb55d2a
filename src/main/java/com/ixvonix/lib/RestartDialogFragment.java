/*
 * Shows a restart-confirmation dialog. onCreate runs the base setup before any views exist.
 * onCreateView inflates the layout and adjusts the dialog window. onViewCreated, which Android
 * calls afterwards, binds the restart and cancel text views to click listeners.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class RestartDialogFragment extends BaseDialogFragment {
    public PreviewCallback dialogConfig;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setup();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a non-null viewGroup, the two-argument inflate attaches the layout to it and
        // returns viewGroup instead of the layout's own root.
        View inflate = inflater.inflate(R.layout.dialog_restart_confirm, viewGroup);
        Dialog dialog = getDialog();
        // The window setup is skipped when the fragment has no dialog or the dialog has no window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DescriptorBuilder.applyWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View tvRestart = (AppCompatTextView) view.findViewById(R.id.tv_restart);
        // If the layout has no tv_restart, this throws instead of leaving the restart action
        // unbound.
        if (tvRestart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
            throw null;
        }
        // The listener learns which button was pressed from its kind: 0 for restart and 1 for
        // cancel, which is bound below.
        tvRestart.setOnClickListener(new RestartDialogClickListener(this, 0));
        View tvCancel = (AppCompatTextView) view.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        }
        tvCancel.setOnClickListener(new RestartDialogClickListener(this, 1));
    }

    /** Runs when the user confirms the restart (the detail dialog's restart of its painting). */
    public Runnable onConfirm;
}
