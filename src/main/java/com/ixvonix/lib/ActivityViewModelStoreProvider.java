/*
 * Supplies a painting-task activity's ViewModel parts on demand. invoke returns the activity's
 * ViewModelStore when type is 0 and its default creation extras for any other type, so one class
 * serves both lookups.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class ActivityViewModelStoreProvider extends LambdaBase implements BannerListener {

    public final int type;
    public final PaintingTaskActivity activity;

    public ActivityViewModelStoreProvider(PaintingTaskActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
