package com.ixvonix.lib;

/**
 * Whether an SDK collects data, as the sessions report gives it (Firebase sessions' data
 * collection state, under the name the app's code uses).
 */
public enum DataCollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED
}
