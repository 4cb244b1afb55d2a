/*
 * Immutable value holding two session ids, a session index and a start timestamp, with equals,
 * hashCode and toString all built from those four fields.
 */
package com.ixvonix.lib;

public final class SessionDetails {
    public final String firstSessionId;
    public final String sessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    /**
     * Both string ids pass through Checks.checkNotNullParameter before they are stored; the index
     * and timestamp accept any value.
     */
    public SessionDetails(String sessionId, String firstSessionId, int i, long j) {
        Checks.checkNotNullParameter(sessionId, "sessionId");
        Checks.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // Compares the ids with Checks.areEqual first, then both primitives. The first mismatch
        // returns false.
        if (!Checks.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!Checks.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines all four fields through the Strings and ErrorLogger helpers with 31 as the
        // multiplier, and adds the timestamp's hash last. It reads exactly the fields that equals
        // compares, so equal objects get equal hashes.
        return Long.hashCode(this.sessionStartTimestampUs) + ErrorLogger.combineIntHash(this.sessionIndex, Strings.combineHash(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDetails(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", sessionStartTimestampUs=");
        // appendAndClose receives the builder, the timestamp and the closing parenthesis to finish
        // the text.
        return Strings.appendAndClose(sb, this.sessionStartTimestampUs, ')');
    }
}
