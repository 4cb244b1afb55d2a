package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks the user to confirm logging out of the cloud save ("extra_from" in the arguments names the
 * screen it came from). The confirm button runs the logout (TaggedClickListener kind 18); listener
 * is told once it is done.
 */
public class LogoutDialog extends DialogFragment {
    public Listener listener;

    public static LogoutDialog newInstance(String from) {
        LogoutDialog dialog = new LogoutDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_from", from);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(com.norsalix.art.R.string.logout_confirm)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new TaggedClickListener(18, activity, this)));
        return dialog;
    }

    /** The logout finished; wasSignedIn says whether a user was signed in before. */
    public void onLoggedOut(boolean wasSignedIn) {
        if (listener != null) {
            listener.onLoggedOut(wasSignedIn);
        }
    }

    /** Told when the logout finished. */
    public interface Listener {
        void onLoggedOut(boolean wasSignedIn);
    }
}
