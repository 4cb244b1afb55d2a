package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Where a fragment's view model lives, for ViewModelLazy (as ViewModelOwnerFactory kinds 10 and
 * 11): kind 0 is the target itself (the fragment), kind 1 asks another producer (the target, a
 * Function0) for the owner.
 */
public final class OwnerProducer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return ((Function0<?>) target).invoke();
        }
        return target;
    }
}
