/*
 * Immutable record of three clock readings: wall-clock epoch milliseconds, elapsed realtime and
 * uptime milliseconds. equals matches only when all three are equal. hashCode and toString cover
 * the same three fields.
 */
package com.ixvonix.lib;

public final class StartupTime {

    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) obj;
        // Two instances are equal only when all three readings match exactly.
        if (!(this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves; an epoch of 1 folds to
        // 1, and 1 ^ 1000003 gives 1000002. That value is multiplied by 1000003, XORed with the
        // folded elapsed time, multiplied again and XORed with the folded uptime, with int
        // overflow wrapping silently.
        return (((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(uptimeMillis);
        sb.append("}");
        return sb.toString();
    }
}
