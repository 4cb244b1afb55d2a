/*
 * Writes each spinner choice straight into the global DebugSettings.testChannel as text, each time
 * the selection changes. Clearing the selection leaves the last value in place.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * The developer screen's test-channel spinner: the chosen channel becomes
 * DebugSettings.testChannel.
 */
public final class ChannelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DeveloperActivity activity;

    public ChannelSelectedListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns a null item into the text "null" rather than failing.
        DebugSettings.testChannel = String.valueOf(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
