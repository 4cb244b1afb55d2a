package com.ixvonix.lib;

/**
 * Told why the saved device info could not be fetched.
 */
public interface DeviceInfoCallback {
    void onFailure(Throwable error);
}
