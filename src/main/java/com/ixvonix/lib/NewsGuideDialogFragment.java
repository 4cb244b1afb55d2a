/*
 * Dialog that shows the news module guide. onCreate runs the dialog setup, and onCreateView
 * inflates the guide layout and passes the dialog window to DescriptorBuilder.applyWindow.
 * onViewCreated then records in preferences that the guide was shown, wires the close icon and the
 * go button to NewsGuideClickListener kinds 0 and 1, and logs a show event.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

public final class NewsGuideDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireNotNullParam(inflater, "inflater");
        // With the two-argument inflate, a non-null container gets the layout attached and is
        // itself returned; a null container returns the layout root.
        View view = inflater.inflate(R.layout.dialog_news_module_guide, container);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not showing as a dialog, so the window step is
        // skipped in that case.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                DescriptorBuilder.applyWindow(0, dialogWindow, 1);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNotNullParam(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // If the fragment has no activity, the flag is not saved, but the buttons are still wired
        // and the event is still logged.
        if (activity != null) {
            // The guide is marked as seen as soon as its view is created, before any button is
            // tapped, so showing it once is enough.
            Prefs.putBoolean(activity, "prefAlreadyShowNewsGuide", true);
        }
        ((AppCompatImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new NewsGuideClickListener(this, 0));
        ((AppCompatTextView) view.findViewById(R.id.tv_go_button)).setOnClickListener(new NewsGuideClickListener(this, 1));
        Analytics.logEvent(AnalyticsDefaults.INSTANCE, "Newspage_guide_show");
    }
}
