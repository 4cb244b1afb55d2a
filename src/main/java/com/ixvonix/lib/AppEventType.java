/*
 * App-event kinds; a single custom event is sent as CUSTOM_APP_EVENTS.
 */
package com.ixvonix.lib;

public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
