/*
 * Dialog fragment that inflates its layout, restyles the dialog window, then wires up click
 * handlers. onCreate applies the shared dialog style, onCreateView adjusts the window, and
 * onViewCreated puts plain handlers on a close icon and a watch-ad label and throttled handlers on
 * two views found by tag. Every handler gets this fragment and a kind number, so the actual
 * behaviour lives in those handler classes.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class RemoveMarkDialogFragment extends BaseDialogFragment {
    public DialogListener watchVideoView;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDialogStyle runs here, after super.onCreate and before any view is created.
        applyDialogStyle();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(LayoutIds.dialog_remove_mark, container);
        Dialog dialog = getDialog();
        // If getDialog or getWindow returns null, the window setup is skipped and the inflated
        // view is still returned.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sets a zero-colour background drawable, requests a window feature, then sets the
                // width and gravity in place on the window's existing attributes.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.requestFeature(1);
                window.getAttributes().width = -1;
                window.setGravity(80);
            }
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageView) view.findViewById(ViewIds.iv_close)).setOnClickListener(new DialogClickHandler(this, 1));
        ((AppCompatTextView) view.findViewById(ViewIds.tv_watch_ad)).setOnClickListener(new DialogClickHandler(this, 0));
        // These two rows are found by tag strings from resources rather than by id. Either one may
        // be absent from the layout, and a missing row simply gets no handler.
        View findViewWithTag = view.findViewWithTag(view.getContext().getString(StringIds.view_tag_ll_watch_video));
        if (findViewWithTag != null) {
            // Both tagged rows use the same 200 interval with the throttled helper and differ only
            // in the action kind, 0 or 1.
            ActivityIntents.setThrottledClickListener(200L, findViewWithTag, new RemoveMarkTagClickAction(this, 0));
        }
        View findViewWithTag2 = view.findViewWithTag(view.getContext().getString(StringIds.view_tag_ll_become_vip));
        if (findViewWithTag2 != null) {
            ActivityIntents.setThrottledClickListener(200L, findViewWithTag2, new RemoveMarkTagClickAction(this, 1));
        }
    }
}
