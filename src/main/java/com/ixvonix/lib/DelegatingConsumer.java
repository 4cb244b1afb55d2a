/*
 * A single Consumer class that routes each accepted value by type: 0 sets the bit at the given
 * Integer index in a BitSet, 1 hands a Location to an androidx Consumer, and any other type
 * appends the value to a LinkedList.
 */
package com.ixvonix.lib;

import android.location.Location;

import java.util.BitSet;
import java.util.LinkedList;
import java.util.function.Consumer;

public final class DelegatingConsumer implements Consumer {
    public final int type;
    public final Object target;

    public DelegatingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                // Unboxing a null value throws NullPointerException, and a negative index makes
                // BitSet.set throw IndexOutOfBoundsException.
                int intValue = ((Integer) value).intValue();
                ((BitSet) this.target).set(intValue);
                return;
            case 1:
                ((androidx.core.util.Consumer) this.target).accept((Location) value);
                return;
            default:
                ((LinkedList) this.target).addLast(value);
                return;
        }
    }
}
