/*
 * Callback that takes a Boolean loading flag for one tab of a PaintingTaskListActivity and returns
 * Unit. It passes the flag to onLoadingChanged, then finds the tab view for the held TabInfoType
 * and hides it while loading and shows it otherwise. Both classId cases run the same steps, so the
 * id does not change the outcome.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.Unit;

public final class PaintingListCallback implements Callback1 {
    public final int classId;
    public final PaintingTaskListActivity activity;
    public final TabInfoType holder;

    public PaintingListCallback(PaintingTaskListActivity paintingTaskListActivity, TabInfoType tabInfoType, int i) {
        this.classId = i;
        this.activity = paintingTaskListActivity;
        this.holder = tabInfoType;
    }

    @Override // com.ixvonix.lib.Callback1
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int caseId = this.classId;
        TabInfoType tabInfoType = this.holder;
        PaintingTaskListActivity paintingTaskListActivity = this.activity;
        int visibility = 0;
        switch (caseId) {
            case 0:
                // The argument must be a non-null Boolean; null fails on unboxing and any other
                // type fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue = PaintingTaskListActivity.DEFAULT_VALUE;
                paintingTaskListActivity.onLoadingChanged(booleanValue);
                TabViewHolder tabView = paintingTaskListActivity.findTabView(tabInfoType);
                if (tabView != null) {
                    // 4 is View.INVISIBLE, which hides the tab but keeps its layout space; 0,
                    // VISIBLE, stays when loading is false.
                    if (booleanValue) {
                        visibility = 4;
                    }
                    tabView.view.setVisibility(visibility);
                }
                return result;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int defaultValue2 = PaintingTaskListActivity.DEFAULT_VALUE;
                paintingTaskListActivity.onLoadingChanged(booleanValue2);
                TabViewHolder tabView2 = paintingTaskListActivity.findTabView(tabInfoType);
                if (tabView2 != null) {
                    if (booleanValue2) {
                        visibility = 4;
                    }
                    tabView2.view.setVisibility(visibility);
                }
                return result;
        }
    }
}
