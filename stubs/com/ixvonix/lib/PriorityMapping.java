package com.ixvonix.lib;

/** Stand-in for the Google data transport's priority-to-code mapping (the SDK is not served here); the reverse of PriorityCodes.fromCode. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(TransportPriority priority) {
        return priority.ordinal();
    }
}
