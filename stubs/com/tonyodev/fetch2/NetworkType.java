package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's NetworkType (the Fetch download library is not served here): the network a download may use.
 */
public enum NetworkType {
    GLOBAL_OFF(-1), ALL(0), WIFI_ONLY(1), UNMETERED(2);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
