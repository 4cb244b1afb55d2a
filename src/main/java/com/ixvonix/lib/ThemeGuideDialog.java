package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The guide shown on a theme's first visit ("theme_name" in the arguments); its cancel button logs
 * the theme and closes it (TaggedClickListener kind 17).
 */
public class ThemeGuideDialog extends DialogFragment {
    public static ThemeGuideDialog newInstance(String themeName) {
        ThemeGuideDialog dialog = new ThemeGuideDialog();
        Bundle arguments = new Bundle();
        arguments.putString("theme_name", themeName);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String themeName = requireArguments().getString("theme_name", "");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(themeName)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(new TaggedClickListener(17, this, themeName)));
        return dialog;
    }
}
