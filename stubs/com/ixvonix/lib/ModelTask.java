package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's on-device model tasks (ModelManager.Task; the SDK is not served
 * here).
 */
public enum ModelTask {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION
}
