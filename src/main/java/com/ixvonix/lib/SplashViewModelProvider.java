/*
 * Supplies the splash activity's ViewModel parts: types 0 and 2 return its ViewModelStore, while
 * type 1 and any other value return its default creation extras, so two pairs of types give the
 * same results.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SplashActivity;

public final class SplashViewModelProvider extends LambdaBase implements BannerListener {

    public final int type;
    public final SplashActivity activity;

    public SplashViewModelProvider(SplashActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
