/*
 * Serializable mutable holder for one long whose toString is its decimal value.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class LongWrapper implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
