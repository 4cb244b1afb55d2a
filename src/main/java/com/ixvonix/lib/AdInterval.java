/*
 * Value object for two integer ad intervals, which Gson fills from the JSON keys first_interval
 * and others_interval. Equality, hashing and the text form all compare or print both fields.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

public final class AdInterval {
	@SerializedName("first_interval")
	private int firstInterval = 0;
	@SerializedName("others_interval")
	private int othersInterval = 0;

	public AdInterval() {
		this(0);
	}

	public final int getFirstInterval() {
		return this.firstInterval;
	}

	public final int getOthersInterval() {
		return this.othersInterval;
	}

	@Override
	public final boolean equals(Object other) {
		if ((AdInterval) this == other) {
			return true;
		} else {
			if (other instanceof AdInterval) {
				AdInterval that = (AdInterval) other;
				if (this.firstInterval == that.firstInterval && this.othersInterval == that.othersInterval) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Combines first * 31 + others; for example, first 2 and others 5 give 62 + 5 = 67.
		return Integer.hashCode(this.firstInterval) * 31 + Integer.hashCode(this.othersInterval);
	}

	@Override
	public final String toString() {
		return "AdInterval(firstInterval=" + this.firstInterval + ", othersInterval=" + this.othersInterval + ")";
	}

	/**
	 * Takes an int but stores nothing, so both intervals stay 0 unless deserialization sets them.
	 */
	public AdInterval(int ignored) {
	}
}
