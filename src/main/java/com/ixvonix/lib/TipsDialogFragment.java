package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A tips dialog that the merged click listener closes: its close button dismisses it, state loss allowed
 * (ClickDispatchListener kind 12).
 */
public class TipsDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_v6_message, container, false);
        root.findViewById(R.id.v6_close).setOnClickListener(new ClickDispatchListener(this, 12));
        return root;
    }
}
