/*
 * Lazy supplier that runs its provider on first get and caches the result, including null. wrap
 * returns the argument unchanged if it is already a LazyValue2 or CachedValue, which avoids double
 * wrapping.
 */
package com.ixvonix.lib;

import java.util.Objects;

public final class LazyValue2 implements ValueSupplier {
    /**
     * Sentinel for "not yet computed", kept separate from null, so a provider that returns null is
     * cached and not called again.
     */
    public static final Object UNSET = new Object();
    public volatile DependencyProvider initializer;
    public volatile Object value;

    public static ValueSupplier wrap(DependencyProvider provider) {
        if (((Object) provider instanceof LazyValue2) || ((Object) provider instanceof CachedValue)) {
            return provider;
        }
        Objects.requireNonNull(provider);
        LazyValue2 lazyValue2 = new LazyValue2();
        lazyValue2.value = UNSET;
        lazyValue2.initializer = provider;
        return lazyValue2;
    }

    @Override // com.ixvonix.lib.ValueSupplier
    public final Object get() {
        Object obj = this.value;
        if (obj != UNSET) {
            return obj;
        }
        ValueSupplier provider = this.initializer;
        // initializer is cleared only after value is written, so seeing null here means another
        // call has finished and re-reading value gives its result.
        if (provider == null) {
            return this.value;
        }
        Object obj2 = provider.get();
        // Stores the value before dropping the provider; swapping these two steps would let
        // another thread read the sentinel back as the result.
        this.value = obj2;
        this.initializer = null;
        return obj2;
    }
}
