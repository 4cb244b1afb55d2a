package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * The initialisers of lazy values (Function0), one class for several kinds. Kind 3 is
 * BaseActivity's activity stack: a new, empty, mutable list.
 */
public final class LazyValueInitializer extends LambdaBase implements BannerListener {
    public final int kind;

    public LazyValueInitializer(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new ArrayList<Object>();
            default:
                throw new IllegalStateException("LazyValueInitializer has no kind " + kind);
        }
    }
}
