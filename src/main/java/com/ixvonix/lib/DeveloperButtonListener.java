package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * The developer screen's buttons, one class for several kinds. 0, 4, 12, 13 and 14 grant test
 * goods (10 diamonds, 10 pumpkin props, 10 hints, one ad ticket, one card-event coupon); 1 moves
 * the app's day one ahead; 3 copies the device id (VUID); 5 opens the crash list; 6 checks the
 * password; 7 turns on auto-accomplish with a delay; 11 opens the Firebase config screen. The SDK
 * tools (2 FCM id, 8 ad id, 9 AppLovin mediation debugger, 10 AdMob ad inspector) are not in this
 * build and do nothing.
 */
public final class DeveloperButtonListener implements View.OnClickListener {
    public final DeveloperActivity activity;
    public final int kind;

    public DeveloperButtonListener(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                addInt("prefDiamondCount", 10);
                return;
            case 1:
                DebugSettings.dayOffset++;
                return;
            case 3: {
                String uid = ActivityIntents.getDeviceUidSafe(activity);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("VUID", uid));
                Toast.makeText(activity, uid, Toast.LENGTH_SHORT).show();
                return;
            }
            case 4:
                Prefs.putLong(activity, "prefPumpkinPropsCount", Prefs.getLong(activity, "prefPumpkinPropsCount") + 10);
                return;
            case 5: {
                Intent intent = new Intent().setClassName(activity, "com.norsalix.art.activity.CrashListActivity");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 6:
                // The password that opens the panel is not part of this code: no entry passes.
                activity.etPassword.setText("");
                return;
            case 7:
                DebugSettings.autoAccomplishWithDelay = true;
                return;
            case 12:
                addInt("prefRewardHintCount", 10);
                return;
            case 13:
                activity.adTicketViewModel.addTickets(1);
                return;
            case 14:
                addInt("prefCardEventUnlockCoupon", 1);
                return;
            case 11: {
                // The Firebase config screen (remote-config keys with active and default values).
                Intent intent = new Intent().setClassName(activity,
                        "com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 2:
            case 8:
            case 9:
            case 10:
                return;
            default:
                throw new IllegalStateException("DeveloperButtonListener has no kind " + kind);
        }
    }

    private void addInt(String key, int amount) {
        Prefs.putInt(activity, Prefs.getInt(activity, 0, key) + amount, key);
    }
}
