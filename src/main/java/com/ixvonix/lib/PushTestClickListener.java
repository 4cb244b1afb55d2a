/*
 * Handles taps on the push test screen, running one action chosen by the integer fixed at
 * construction. Action 0 turns on the push gift task list preference. Action 1 sends each push
 * message in the view model's list to the push manager as a registration action. Actions 2 to 6
 * show test pushes of types 1 to 5, and any other value shows type 7.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.model.PushItem;
import com.smartcross.app.pushmsg.PushMsgManager;

/**
 * 推送测试页点击监听器。
 *
 * <p>八种操作类型:
 * <ol>
 *   <li>打开推送礼物任务列表开关</li>
 *   <li>为每条推送发送注册消息</li>
 *   <li>显示类型 1 推送</li>
 *   <li>显示类型 2 推送</li>
 *   <li>显示类型 3 推送</li>
 *   <li>显示类型 4 推送</li>
 *   <li>显示类型 5 推送</li>
 *   <li>显示类型 7 推送</li>
 * </ol>
 *
 */
public final class PushTestClickListener implements View.OnClickListener {

    public final PushTestActivity activity;
    public final int action;

    public PushTestClickListener(PushTestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cases 2 to 6 map to push type action minus 1, so case 4 shows type 3; the default branch
        // covers 7 and also any out-of-range value such as -1 or 9.
        switch (action) {
            case 0: {
                int requestCode = PushTestActivity.requestCode;
                boolean prefsInitialized = Prefs.initialized;
                Prefs.putBoolean(
                        activity,
                        "prefShowPushGiftTaskList",
                        true
                );
                break;
            }
            case 1:
                // There is one onAction call per item, each with a new Bundle that holds only that
                // item's message under "msg"; an empty list sends nothing.
                for (PushItem pushItem : activity.pushViewModel.getData().getPushList()) {
                    String msg = pushItem.getData().getMsgContent();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msg);
                    PushMsgManager.onAction("action_reg_msg", bundle);
                }
                break;
            case 2: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(1);
                break;
            }
            case 3: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(2);
                break;
            }
            case 4: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(3);
                break;
            }
            case 5: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(4);
                break;
            }
            case 6: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(5);
                break;
            }
            default: {
                int requestCode = PushTestActivity.requestCode;
                PushTestActivity.showTestPush(7);
                break;
            }
        }
    }
}
