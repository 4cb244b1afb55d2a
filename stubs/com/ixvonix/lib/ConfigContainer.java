package com.ixvonix.lib;

import java.util.Date;

/** Stand-in for Firebase Remote Config's fetched config container (the SDK is not served here): its fetch time. */
public class ConfigContainer {
    public final Date fetchTime;

    public ConfigContainer(Date fetchTime) {
        this.fetchTime = fetchTime;
    }
}
