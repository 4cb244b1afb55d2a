package com.ixvonix.lib;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Stand-in for an SDK's service-connection callback (obfuscated in the first commit; DelayedTask's
 * default kind hands it the connected service).
 */
public interface ConnectionCallback {
    void onConnected(ComponentName name, IBinder service);
}
