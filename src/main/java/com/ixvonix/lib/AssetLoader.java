package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

/**
 * Loads one section of the online save game ("type_hint", "type_diamond"...). Signing in to the
 * online save is not enabled in this app (GameDataSync reports the same), so every load fails at
 * once with that reason.
 */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static void load(Context context, String type, LoadCallback callback) {
        if ((Boolean) LogConfig.debugEnabled.invoke()) {
            Log.d("r50", "loadOnlineData " + type);
        }
        callback.onFailure(new Throwable("Log in not enabled"));
    }
}
