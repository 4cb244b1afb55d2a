package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The long-press hint: a tap on the hint (longPressHint) swaps it for the content (container),
 * whose close button closes the dialog (HintClickListener kinds 0 and 1). isShowing is true from
 * its creation until it is closed, so that only one shows at a time.
 */
public class LongPressHintDialog extends DialogFragment {
    public static boolean isShowing;

    public View longPressHint;
    public View container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_v6_long_press_hint, parent, false);
        longPressHint = root.findViewById(R.id.v6_long_press_hint);
        container = root.findViewById(R.id.v6_container);
        longPressHint.setOnClickListener(new HintClickListener(this, 0));
        root.findViewById(R.id.v6_close).setOnClickListener(new HintClickListener(this, 1));
        return root;
    }
}
