package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The dialog a push opens with ("push_id" in the arguments): its colour button logs the push and
 * opens the pushed task through clickHandler, then closes (TaggedClickListener kind 25).
 */
public class PushDialog extends DialogFragment {
    public PushClickHandler clickHandler;

    public static PushDialog newInstance(String pushId, PushClickHandler clickHandler) {
        PushDialog dialog = new PushDialog();
        Bundle arguments = new Bundle();
        arguments.putString("push_id", pushId);
        dialog.setArguments(arguments);
        dialog.clickHandler = clickHandler;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String pushId = requireArguments().getString("push_id", "");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new TaggedClickListener(25, this, pushId)));
        return dialog;
    }
}
