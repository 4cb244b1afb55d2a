package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Where a fragment's view model lives, for ViewModelLazy: kind 10 is the fragment itself (target),
 * kind 11 asks another producer (target, a Function0) for the owner.
 */
public final class ViewModelOwnerFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ViewModelOwnerFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return ((Function0<?>) target).invoke();
        }
        return target;
    }
}
