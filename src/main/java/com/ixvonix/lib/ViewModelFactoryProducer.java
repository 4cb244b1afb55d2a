/*
 * Supplies the factory for a fragment's view model whose owner is found lazily: invoke resolves
 * the owner, uses its default factory when it has one, and otherwise uses the fragment's default
 * factory.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory for a fragment's lazily found view model: the owner's default factory, else the
 * fragment's own.
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy<?> owner;

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // getValue resolves the lazy owner on first access, so the owner is looked up only when a
        // factory is first asked for, not at construction.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // An owner that offers no default factory falls back to the fragment's.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
