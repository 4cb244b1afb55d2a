package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Typed reads and writes on the app's shared preferences (the default preferences file). Calls
 * without a context use the application context from AppContextHolder. Writes are applied at once
 * in memory and saved in the background. PreferenceStore, PrefsUtil, PrefUtils and
 * ActivityCollections reach the same calls under their own names.
 */
public class Prefs {
    /** Key of the saved daily sign-in record (JSON). */
    public static final String KEY_SIGN_RECORD = "prefSignRecord";

    /** Ready flags: set by {@link #init} when PaintingApplication starts. Callers read these names. */
    public static volatile boolean initialized;
    public static volatile boolean loaded;
    public static volatile boolean enabled;
    public static volatile boolean ready;
    public static volatile boolean isReady;
    public static volatile boolean companionFlag;

    /** True when the device id goes to DataSync instead of the preferences; not in use. */
    public static volatile boolean useDataSync;

    protected Prefs() {
    }

    /** Opens the preferences once and sets the ready flags. Called by PaintingApplication.onCreate. */
    public static void init(Context context) {
        getPreferences(context);
        initialized = true;
        loaded = true;
        enabled = true;
        ready = true;
        isReady = true;
        companionFlag = true;
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences() {
        return getPreferences(AppContextHolder.requireContext());
    }

    public static SharedPreferences getSharedPrefs() {
        return getPreferences();
    }

    public static SharedPreferences preferences() {
        return getPreferences();
    }

    public static SharedPreferences defaultPreferences() {
        return getPreferences();
    }

    public static boolean contains(Context context, String key) {
        return getPreferences(context).contains(key);
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void clearKey(String key) {
        remove(AppContextHolder.requireContext(), key);
    }

    // boolean

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(AppContextHolder.requireContext(), key, defaultValue);
    }

    public static boolean readFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(AppContextHolder.requireContext(), key, value);
    }

    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // int: these calls take the value (or default) before the key.

    public static int getInt(Context context, int defaultValue, String key) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, 0, key);
    }

    public static int getIntWithDefault(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static void putInt(Context context, int value, String key) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, int value, String key) {
        putInt(context, value, key);
    }

    // long

    public static long getLong(Context context, String key) {
        return getPreferences(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    // String: a missing key reads as null unless a default is given.

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        putString(AppContextHolder.requireContext(), key, value);
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    // String sets: a read gives a new set that the caller may change and write back; a missing key
    // gives an empty set.

    public static HashSet<String> getStringSet(Context context, String key) {
        Set<String> stored = getPreferences(context).getStringSet(key, null);
        return stored == null ? new HashSet<>() : new HashSet<>(stored);
    }

    public static HashSet<String> getStringSet(String key) {
        return getStringSet(AppContextHolder.requireContext(), key);
    }

    public static HashSet<String> getStringSetCopy(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> readStringSet(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getStringSetFromDefault(String key) {
        return getStringSet(key);
    }

    public static HashSet<String> getGlobalStringSet(String key) {
        return getStringSet(key);
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        getPreferences(context).edit().putStringSet(key, values).apply();
    }

    public static void putStringSet(String key, Set<String> values) {
        putStringSet(AppContextHolder.requireContext(), key, values);
    }

    public static void putGlobalStringSet(String key, Set<String> values) {
        putStringSet(key, values);
    }

    /** The prefs key of the set of painting ids the user has shared. */
    public static final String sharedTaskKey = "prefSharedTaskIdSet";
    /** This install's id as the reports send it; empty until the app learns it. */
    public static String installId = "";

    /** The string set under key in preferences, as a new set (empty for a missing key). */
    public static HashSet<String> readStringSet(SharedPreferences preferences, String key) {
        Set<String> stored = preferences.getStringSet(key, null);
        return stored == null ? new HashSet<>() : new HashSet<>(stored);
    }
}
