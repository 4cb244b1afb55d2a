/*
 * Keeps one settings snapshot in final fields that the constructor sets once; it reads no JSON.
 */
package com.ixvonix.lib;

/**
 * Stand-in for Firebase Crashlytics' Settings (the SDK is not served here): what its settings JSON
 * says, and until when.
 */
public final class SettingsModel {
    public final long expiresAtMillis;
    public final SessionSettings sessionData;
    public final FeatureFlagData featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsModel(long expiresAtMillis, SessionSettings sessionData, FeatureFlagData featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
