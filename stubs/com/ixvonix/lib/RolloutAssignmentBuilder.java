package com.ixvonix.lib;

/**
 * Stand-in for Firebase Remote Config's rollout assignment builder (renamed into this package),
 * with the fields MultiTaskCallback.parseRollouts sets. Bit 1 of setFlags says fetchTime was set.
 */
public final class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long fetchTime;
    public int setFlags;

    /** The assignment; every field must have been set. */
    public Assignment build() {
        if (rolloutId == null || variantId == null || parameterKey == null || parameterValue == null
                || (setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties of a rollout assignment");
        }
        return new Assignment(rolloutId, variantId, parameterKey, parameterValue, fetchTime);
    }

    /** One rollout assignment; equal when every field is equal. */
    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long fetchTime;

        Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long fetchTime) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.fetchTime = fetchTime;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Assignment)) {
                return false;
            }
            Assignment a = (Assignment) o;
            return rolloutId.equals(a.rolloutId) && variantId.equals(a.variantId) && parameterKey.equals(a.parameterKey)
                    && parameterValue.equals(a.parameterValue) && fetchTime == a.fetchTime;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(rolloutId, variantId, parameterKey, parameterValue, fetchTime);
        }
    }
}
