/*
 * Supplies ViewModel parts of the activity hosting a fragment: type 0 returns its ViewModelStore
 * and any other type its default creation extras. requireActivity throws IllegalStateException
 * when the fragment is not attached, so invoke must run while it is attached.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelStoreProvider extends LambdaBase implements BannerListener {

    public final int type;
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
