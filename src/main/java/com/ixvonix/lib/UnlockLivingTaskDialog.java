package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * Offers to unlock a living picture with a rewarded video (ActivityIntents.createUnlockLivingDialog).
 * The unlock button runs positiveAction, "not now" runs negativeAction; either closes the dialog.
 * The arguments carry the painting's id and where the offer was made ("daily", "gallery").
 */
public class UnlockLivingTaskDialog extends DialogFragment {
    public static final String ARG_TASK_ID = "task_id";
    public static final String ARG_FROM = "from";

    public Runnable positiveAction;
    public Runnable negativeAction;

    /** The action of the unlock button. */
    public Runnable unlockAction() {
        return positiveAction;
    }

    /** The action of the "not now" button. */
    public Runnable cancelAction() {
        return negativeAction;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.unlock_living_title)
                .setMessage(R.string.reward_loading_title_unlock)
                .setPositiveButton(R.string.unlock_living_watch, (dialog, which) -> run(unlockAction()))
                .setNegativeButton(R.string.unlock_living_cancel, (dialog, which) -> run(cancelAction()))
                .create();
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
