/*
 * Static one-call wrappers over Android notification channel, audio focus and broadcast receiver
 * APIs. createOfflineChannel and getOfflineChannel use the same channel id, so the lookup only
 * finds the channel after it has been created and registered with the manager.
 */
package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class NotificationAudioHelper {

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void doNothing() {}

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * With pause-on-duck turned off, the system lowers this app's volume by itself when another
     * app takes duckable focus, instead of leaving the pause to the app.
     */
    public static AudioFocusRequest.Builder configureFocusBuilder(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    /**
     * Only senders that hold the Play billing broadcast permission can deliver to this receiver.
     * The null scheduler runs onReceive on the main thread, and i is passed through as the
     * registration flags.
     */
    public static void registerBillingReceiver(Context context, BillingBroadcastReceiver r, IntentFilter filter, int i) {
        context.registerReceiver(r, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static void registerReceiver(Context context, BillingBroadcastReceiver r, IntentFilter filter, int i) {
        context.registerReceiver(r, filter, i);
    }
}
