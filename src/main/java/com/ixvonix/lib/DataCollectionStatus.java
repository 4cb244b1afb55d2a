/*
 * Immutable value holding the performance and crashlytics data collection states plus a session
 * sampling rate, with value-based equality, hashing and a readable toString.
 */
package com.ixvonix.lib;

public final class DataCollectionStatus {
	
	public final DataCollectionState performance;

	public final DataCollectionState crashlytics;

	public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance,
                                DataCollectionState crashlytics,
                                double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataCollectionStatus)) return false;
        DataCollectionStatus that = (DataCollectionStatus) other;
		// States are compared by identity, so two equal states must be the same instance.
		if (this.performance != that.performance) return false;
		if (this.crashlytics != that.crashlytics) return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// Double.hashCode below.
		if (Double.compare(this.sessionSamplingRate, that.sessionSamplingRate) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if performance or crashlytics is null, since the constructor
        // accepts nulls.
        int result = this.performance.hashCode();
		result = ((result * 31) + this.crashlytics.hashCode());
		result = ((result * 31) + Double.hashCode(this.sessionSamplingRate));
        return result;
    }

    @Override
    public String toString() {
        return ("DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')');
    }
}
