/*
 * Value object identified only by its predefined int. equals needs the exact same class, hashCode
 * is the int itself, and toString prints the SLConfigDescriptor form.
 */
package com.ixvonix.lib;

public final class PredefinedConfigDescriptor extends AppContextHolder {
    public int predefined;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other subclasses never match. Equality rests on predefined alone.
        return other != null && PredefinedConfigDescriptor.class == other.getClass() && this.predefined == ((PredefinedConfigDescriptor) other).predefined;
    }

    @Override
    public final int hashCode() {
        return this.predefined;
    }

    @Override
    public final String toString() {
        // For predefined 2 this yields "SLConfigDescriptor{predefined=2}".
        StringBuilder sb = new StringBuilder("SLConfigDescriptor{predefined=");
        sb.append(predefined);
        sb.append('}');
        return sb.toString();
    }
}
