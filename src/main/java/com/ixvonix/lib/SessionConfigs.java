/*
 * Immutable holder of five session and cache settings, each boxed so it may be null, with
 * equality, hashing and toString covering all five fields.
 */
package com.ixvonix.lib;

public final class SessionConfigs {

    public final Boolean sessionEnabled;

    public final Double sessionSamplingRate;

    public final Integer sessionRestartTimeout;

    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {

        this.sessionEnabled = sessionEnabled;

        this.sessionSamplingRate = sessionSamplingRate;

        this.sessionRestartTimeout = sessionRestartTimeout;

        this.cacheDuration = cacheDuration;

        this.cacheUpdatedTime = cacheUpdatedTime;

    }

    /**
     * Equal only when all five fields match under null-safe comparison: two nulls match, but null
     * never matches a value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionConfigs)) return false;
        SessionConfigs n = (SessionConfigs) other;
        Boolean boolFalse = this.sessionEnabled;
        Boolean n1 = n.sessionEnabled;
        if (!Checks.areEqual(boolFalse, n1)) return false;
        if (!Checks.areEqual(this.sessionSamplingRate, n.sessionSamplingRate))
            return false;
        if (!Checks.areEqual(this.sessionRestartTimeout, n.sessionRestartTimeout))
            return false;
        if (!Checks.areEqual(this.cacheDuration, n.cacheDuration)) return false;
        if (!Checks.areEqual(this.cacheUpdatedTime, n.cacheUpdatedTime))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean boolFalse = this.sessionEnabled;
        int i = (boolFalse == null ? 0 : boolFalse.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int result = i + (d == null ? 0 : d.hashCode());
        result = result * 31;
        Integer integer = this.sessionRestartTimeout;
        result = result + (integer == null ? 0 : integer.hashCode());
        result = result * 31 + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode());
        return result * 31 + (this.cacheUpdatedTime == null ? 0 : this.cacheUpdatedTime.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
