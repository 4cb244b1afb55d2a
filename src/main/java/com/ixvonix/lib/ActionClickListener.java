/*
 * Click handler whose action is picked by the $r8$classId given at construction, so one class
 * serves several buttons. Id 6 drives IdlePushMsgManager through init, callback registration,
 * adding an item, update and check. Id 5 passes the clicked view to ProgressView.a. Ids 0, 2, 3
 * and any unlisted id only read a static field. Ids 1, 4 and 7 do nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.smaato.sdk.core.ui.ProgressView;
import com.smartcross.app.pushmsg.IdlePushMsgManager;

public final class ActionClickListener implements View.OnClickListener {
    public final int $r8$classId;

    public ActionClickListener(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onClick(View view) {
        // Both break and return end the click, because nothing follows the switch.
        switch (this.$r8$classId) {
            case 0:
                int i = ClickHost.state;
                return;
            case 1:
                break;
            case 2:
                boolean debugMode = DeveloperActivity.debugMode;
                break;
            case 3:
                boolean debugMode2 = DeveloperActivity.debugMode;
                return;
            // After its call, id 5 falls through into case 4's return.
            case 5:
                ProgressView.a(view);
            case 4:
                return;
            case 6:
                int i2 = PushTestActivity.state;
                // These calls run in a fixed sequence: init first, then the item callback is
                // registered before an item with both arguments 0 is added, and only then update
                // and check.
                IdlePushMsgManager.init();
                IdlePushMsgManager.setGetItemCallback(new MultiCallback(15));
                IdlePushMsgManager.addItem(0, 0);
                IdlePushMsgManager.update();
                IdlePushMsgManager.check();
                return;
            // Any id not listed, including negative ones, reads the activity's state and then
            // falls through to case 7's return.
            default:
                int i3 = TaskFinishedWithRecommendListActivity.state;
            case 7:
                return;
        }
    }
}
