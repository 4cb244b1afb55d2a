/*
 * Accepts only null values: any non-null value delivered to onChanged throws ClassCastException.
 * Both branches of the kind switch do the same, so kind does not change the outcome.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

public final class NullCheckObserver implements Observer {
    public final int kind;

    public NullCheckObserver(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    throw new ClassCastException();
                }
                return;
            default:
                if (obj != null) {
                    throw new ClassCastException();
                }
                return;
        }
    }
}
