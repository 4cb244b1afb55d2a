/*
 * WrapperBase subclass that only stores the WrappedValue passed to its constructor.
 */
package com.ixvonix.lib;

public final class ValueWrapper extends WrapperBase {
    public final WrappedValue delegate;

    public ValueWrapper(WrappedValue wrappedValue) {
        this.delegate = wrappedValue;
    }
}
