package com.ixvonix.lib;

/**
 * A feature switch of the remote config: while it is on, the Library page shows type-1 banners.
 * Nothing turns it on yet.
 */
public final class FeatureConfig {
    private static final FeatureConfig instance = new FeatureConfig();

    public volatile boolean featureEnabled;

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return instance;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
