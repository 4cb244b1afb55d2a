/*
 * Keeps the static DeveloperActivity.fastFinish flag equal to the switch's checked state, updating
 * it on every toggle.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * The developer screen's fast-finish switch: sets DeveloperActivity.fastFinish.
 */
public final class FastFinishSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        DeveloperActivity.fastFinish = checked;
    }
}
