package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The dialog a push opens with ("push_id" in the arguments): its colour button logs the push and
 * opens the pushed task through clickHandler, then closes (TaggedClickListener kind 25). Shown
 * in the TaskPreviewFragment's child fragment manager, so a recreated dialog gets its handler
 * back from its parent fragment and the task id ("task_id") in its arguments.
 */
public class PushDialog extends DialogFragment {
    public PushClickHandler clickHandler;

    public static PushDialog newInstance(String pushId, PushClickHandler clickHandler) {
        PushDialog dialog = new PushDialog();
        Bundle arguments = new Bundle();
        arguments.putString("push_id", pushId);
        if (clickHandler != null) {
            arguments.putString("task_id", (String) clickHandler.taskId);
        }
        dialog.setArguments(arguments);
        dialog.clickHandler = clickHandler;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String pushId = requireArguments().getString("push_id", "");
        if (clickHandler == null && getParentFragment() instanceof TaskPreviewFragment
                && requireArguments().containsKey("task_id")) {
            clickHandler = new PushClickHandler(getParentFragment(), requireArguments().getString("task_id"));
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new TaggedClickListener(25, this, pushId)));
        return dialog;
    }
}
