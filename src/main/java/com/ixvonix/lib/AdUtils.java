package com.ixvonix.lib;

/**
 * Checks the hints store makes before it uses an ad: isReady is true when the store has the ad at
 * all (its load state is asked separately). config is read for the ad settings' class (their
 * object is RemoteConfig.settings); it is never set.
 */
public final class AdUtils {
    public static AdConfig config;

    private AdUtils() {
    }

    public static boolean isReady(AdHolder ad) {
        return ad != null;
    }
}
