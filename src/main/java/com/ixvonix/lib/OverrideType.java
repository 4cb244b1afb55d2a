package com.ixvonix.lib;

import android.util.SparseArray;

public enum OverrideType {
	NOT_SET,
	EVENT_OVERRIDE;

	static {
		// Maps the numeric codes 0 and 5 to the two constants.
		SparseArray<OverrideType> values = new SparseArray<>();
		values.put(0, NOT_SET);
		values.put(5, EVENT_OVERRIDE);
	}

	OverrideType() {
	}
}
