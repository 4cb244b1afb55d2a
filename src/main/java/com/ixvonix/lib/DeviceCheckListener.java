package com.ixvonix.lib;

/** Told when the device-info check of a login fails. */
public interface DeviceCheckListener {
    void onCheckFailed(Throwable throwable);
}
