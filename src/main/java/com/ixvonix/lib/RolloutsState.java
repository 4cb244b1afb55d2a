/*
 * Value object over a set of rollout assignments; equality, hash and text form all come from the
 * set alone.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class RolloutsState {

    public final HashSet rolloutAssignments;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutsState)) {
            return false;
        }
        RolloutsState rolloutsState = (RolloutsState) obj;
        return this.rolloutAssignments.equals(rolloutsState.rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // Equal sets have equal hashes, and XOR with the constant keeps this consistent with
        // equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RolloutsState{rolloutAssignments=");
        sb.append(this.rolloutAssignments);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The set is stored as given, not copied.
     */
    public RolloutsState(HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }
}
