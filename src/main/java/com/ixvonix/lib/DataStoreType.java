package com.ixvonix.lib;

/**
 * The app's key-value stores (see DataStoreHelper), each kept in its own file.
 */
public enum DataStoreType {
    APP_USAGE("app_usage");

    public final String fileName;

    DataStoreType(String fileName) {
        this.fileName = fileName;
    }
}
