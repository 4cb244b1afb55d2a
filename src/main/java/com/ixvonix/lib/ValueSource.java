package com.ixvonix.lib;

/**
 * Supplies a single value through getValue.
 */
public interface ValueSource extends ValueBase {
    Object getValue();

    /** As a single source: emits the value. */
    @Override
    default void subscribe(ValueEmitter emitter) {
        emitter.onSuccess(getValue());
    }
}
