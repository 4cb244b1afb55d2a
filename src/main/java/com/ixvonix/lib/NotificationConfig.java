package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

/**
 * How a notification alerts (the "alerting" block of a notification): priority, channel,
 * lock-screen visibility, vibration pattern (sounds, in milliseconds) and sound.
 */
public final class NotificationConfig {
    public int priority;
    public String channelId;
    public int visibility;
    public List sounds;
    public Uri sound;
}
