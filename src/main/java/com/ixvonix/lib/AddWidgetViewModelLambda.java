/*
 * Supplies one of two values from an AddWidgetActivity each time invoke is called, picked by the
 * index fixed at construction: index 0 returns the activity's view model store, and any other
 * index returns its default view model creation extras.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;

public final class AddWidgetViewModelLambda
extends LambdaBase
implements BannerListener {
    public final AddWidgetActivity activity;
    public final int index;

    public AddWidgetViewModelLambda(AddWidgetActivity addWidgetActivity, int n) {
        super(0);
        this.index = n;
        this.activity = addWidgetActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
