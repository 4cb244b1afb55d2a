/*
 * One test opens the push test activity by class name and clicks three of its buttons in turn. It
 * checks a preferences flag, the notification posted through the shadow NotificationManager, and
 * the newest item recorded by IdlePushMsgManager. The clicks share one activity, so the
 * notification count assumes no earlier push was posted in this test.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.Prefs;
import com.norsalix.art.R;
import com.smartcross.app.pushmsg.IdlePushMsgManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The push test screen, opened as the developer menu's button opens it: its buttons switch the
 * gift list on, post test pushes that open the start screen, and set up the idle push test.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTestActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void buttonsPostTestPushesAndSwitchTheGiftListOn() {
        Intent intent = new Intent().setClassName(context, "com.norsalix.art.activity.PushTestActivity");
        PushTestActivity activity = Robolectric.buildActivity(PushTestActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_push_gift_task_list).performClick();
        assertTrue(Prefs.getBoolean(context, "prefShowPushGiftTaskList"));

        activity.findViewById(R.id.tv_push_type_7).performClick();
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification is posted, stored under id 7, the number of the button's push
        // type.
        assertEquals(1, notifications.size());
        Notification push = notifications.getNotification(7);
        assertEquals("Local push test", push.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Push type 7", push.extras.getString(Notification.EXTRA_TEXT));
        // The content PendingIntent's saved intent shows that a tap would start SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(push.contentIntent).getSavedIntent().getComponent().getClassName());

        activity.findViewById(R.id.tv_idle_push).performClick();
        // The newest entry of lastItems is read as the one this click added.
        IdlePushMsgManager.ItemData idle = IdlePushMsgManager.lastItems.get(IdlePushMsgManager.lastItems.size() - 1);
        assertEquals(SplashActivity.class.getName(), idle.activityToLaunch);
    }
}
