/*
 * Wraps an AddWidgetActivity in a no-argument callable whose invoke returns that activity's
 * default view-model provider factory on each call.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;

public final class ActivityViewModelFactory extends LambdaBase implements BannerListener {
    public final AddWidgetActivity activity;

    public ActivityViewModelFactory(AddWidgetActivity addWidgetActivity) {
        super(0);
        this.activity = addWidgetActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
