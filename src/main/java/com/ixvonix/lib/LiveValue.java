package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A MutableLiveData with observe under the short name its callers use (g). */
public class LiveValue<T> extends MutableLiveData<T> {
    public LiveValue() {
    }

    public LiveValue(T value) {
        super(value);
    }

    public final void g(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** The value held now (null before the first one). */
    public final T current() {
        return getValue();
    }

    /** Posts value to the observers from any thread (postValue). */
    public final void n(T value) {
        postValue(value);
    }

    /** The value held now, under the short name its callers use. */
    public final T e() {
        return getValue();
    }

    /** Sets the value (on the main thread), under the short name its callers use. */
    public final void k(T value) {
        setValue(value);
    }
}
