package com.ixvonix.lib;

import android.net.Uri;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;

/** The alerting defaults of local notifications: no vibration pattern, the default sound. */
public final class RingtoneDefaults {
    public static final List sounds = Collections.emptyList();
    public static final Uri ringtone = Settings.System.DEFAULT_NOTIFICATION_URI;

    private RingtoneDefaults() {
    }
}
