package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;

/** The preference calls under another name: see Prefs. */
public final class PreferenceStore extends Prefs {
    private PreferenceStore() {
    }

    public static HashSet<String> loadStringSet(Context context, String key) {
        return getStringSet(context, key);
    }
}
