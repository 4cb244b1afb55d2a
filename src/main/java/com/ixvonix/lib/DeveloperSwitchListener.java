package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * The developer screen's switches, one class for several kinds: 0 low device, 1 skip MAX ads,
 * 2 check server data, 3 test leaderboards, 4 paint group, 5 report events to the server, 6 debug
 * mode, 7 development API, 8 ignore VIP. Kinds 2 to 6 are saved in the preferences.
 */
public final class DeveloperSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperActivity activity;
    public final int kind;

    public DeveloperSwitchListener(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 0:
                DebugSettings.lowDevice = checked;
                return;
            case 1:
                DebugSettings.skipMaxAd = checked;
                return;
            case 2:
                Prefs.putBoolean(activity, "prefCheckServerData", checked);
                return;
            case 3:
                Prefs.putBoolean(activity, "prefTestLeaderboards", checked);
                return;
            case 4:
                Prefs.putBoolean(activity, "prefPaintGroup", checked);
                return;
            case 5:
                Prefs.putBoolean(activity, "prefEventReportToServer", checked);
                return;
            case 6:
                DeveloperActivity.debugMode = checked;
                Prefs.putBoolean(activity, "prefDebugMode", checked);
                return;
            case 7:
                ApiClientHolder.useDevApi = checked;
                return;
            case 8:
                DeveloperActivity.ignoreVip = checked;
                return;
            default:
                throw new IllegalStateException("DeveloperSwitchListener has no kind " + kind);
        }
    }
}
