package com.norsalix.art.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.PushTestClickListener;
import com.norsalix.art.R;

/**
 * The local push test screen (a debug tool, opened from the developer menu). Its buttons are
 * PushTestClickListener's eight actions in order, and the idle push test (ActionClickListener
 * kind 6). testIndex is the push type last asked for with showTestPush; the idle-push item builder
 * reads it.
 */
public class PushTestActivity extends AppCompatActivity {
    public static int requestCode = 1002;
    public static int testIndex;
    /** The notification channel of the test pushes. */
    public static final String CHANNEL_ID = "push_test";

    /**
     * Posts a test push of the given type (the type becomes testIndex and the notification's id);
     * a tap on it opens the app's start screen.
     */
    public static void showTestPush(int type) {
        testIndex = type;
        Context context = AppContextHolder.requireContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.push_test_title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, requestCode,
                new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.push_test_type, type))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(type, notification);
    }

    /** Read before the idle push test is set up; no state is kept in it yet. */
    public static int state;

    /** The push messages the screen lists (PushTestClickListener registers each one's message). */
    public com.norsalix.art.model.PushMsgItem pushViewModel = new com.norsalix.art.model.PushMsgItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_test);
        // In action order: the gift-list switch, the registration messages, test pushes of types
        // 1 to 5 and 7.
        int[] buttons = {R.id.tv_push_gift_task_list, R.id.tv_push_register_msg, R.id.tv_push_type_1,
                R.id.tv_push_type_2, R.id.tv_push_type_3, R.id.tv_push_type_4, R.id.tv_push_type_5,
                R.id.tv_push_type_7};
        for (int action = 0; action < buttons.length; action++) {
            findViewById(buttons[action]).setOnClickListener(new PushTestClickListener(this, action));
        }
        findViewById(R.id.tv_idle_push).setOnClickListener(new ActionClickListener(6));
    }
}
