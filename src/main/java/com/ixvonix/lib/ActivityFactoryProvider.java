/*
 * Supplies, on each invoke, the default ViewModel provider factory of the fragment's activity;
 * requireActivity throws when the fragment has no activity.
 */
package com.ixvonix.lib;

public final class ActivityFactoryProvider extends LambdaBase implements BannerListener {
    public final TaskDetailDialogFragment fragment;

    public ActivityFactoryProvider(TaskDetailDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
