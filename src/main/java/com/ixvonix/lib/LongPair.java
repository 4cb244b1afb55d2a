package com.ixvonix.lib;

/**
 * Immutable pair of longs; nothing enforces start <= end.
 */
public final class LongPair {
	public final long start;
	public final long end;

	public LongPair(long start,
						  long end) {
		this.start = start;
		this.end = end;
	}
}
