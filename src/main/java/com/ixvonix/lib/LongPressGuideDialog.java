package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The one-time guide of the painting screen's long press (shown after the first group change; see
 * "prefLongPressGuideShown"): it shows the guide image and marks the guide shown when it closes.
 */
public class LongPressGuideDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView guideImage = new ImageView(requireContext());
        guideImage.setImageResource(DrawableIds.img_longpress_1);
        guideImage.setAdjustViewBounds(true);
        return new AlertDialog.Builder(requireContext())
                .setIcon(DrawableIds.img_longpress_1)
                .setView(guideImage)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Prefs.putBoolean("prefLongPressGuideShown", true);
    }
}
