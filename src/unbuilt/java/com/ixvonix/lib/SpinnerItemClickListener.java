package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Custom item click listener for the CustomSpinner.
 */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    public final CustomSpinner spinner;

    public SpinnerItemClickListener(CustomSpinner spinner) {
        this.spinner = spinner;
    }

    /**
     * A negative position means no list row was given, so the selection is read from the popup. It
     * is null if the popup is not showing.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object selectedItem;
        if (position < 0) {
            // No position given: take the item selected in the popup list, if it is showing.
            ListPopupWindow listPopup = spinner.popup;
            selectedItem = !listPopup.z.isShowing() ? null : listPopup.c.getSelectedItem();
        } else {
            selectedItem = spinner.getAdapter().getItem(position);
        }
        CustomSpinner.setSelectedItemInternal(spinner, selectedItem);

        OnItemClickListener customListener = spinner.getOnItemClickListener();
        ListPopupWindow popup = spinner.popup;
        if (customListener != null) {
            // Without a clicked view or position, report the popup's current selection.
            if (v == null || position < 0) {
                // When the popup is hidden, the listener gets a null view, position -1 and id
                // Long.MIN_VALUE.
                v = popup.z.isShowing() ? popup.c.getSelectedView() : null;
                position = !popup.z.isShowing() ? -1 : popup.c.getSelectedItemPosition();
                id = !popup.z.isShowing() ? Long.MIN_VALUE : popup.c.getSelectedItemId();
            }
            // The listener gets the popup's list as the parent, not the spinner.
            customListener.onItemClick(popup.c, v, position, id);
        }
        // The popup is always dismissed, whether or not a listener is set.
        popup.dismiss();
    }
}
