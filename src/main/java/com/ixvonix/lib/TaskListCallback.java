/*
 * Observer callback for a daily task fragment that handles a loaded resource in one of three
 * modes. Mode 0 filters a paged task list into the fragment's adapter, then sets the list's
 * visibility and refreshes its scroll helper. Modes 1 and 2 pass a brief list's display list to
 * the fragment's status refresh, in different argument positions and with different flags.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListCallback implements Callback1 {
    public final BibleDailyFragment owner;
    /**
     * 0 handles the paged list, 1 fills the first list slot, and any other value fills the second.
     */
    public final int mode;
    public TaskListCallback(BibleDailyFragment bibleDailyFragment, int mode) {
        this.mode = mode;
        this.owner = bibleDailyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Resource resource = (Resource) obj;
        switch (mode) {
            case 0: {
                // Null resources and any status other than SUCCESS, such as LOADING, return Unit
                // without touching the UI.
                if (resource != null && resource.status == LoadState.SUCCESS) {
                    PagedList pagedList = (PagedList) resource.data;
                    if (pagedList != null) {
                        // Date highlights are computed from the unfiltered page.
                        owner.updateDateHighlights(pagedList);
                    }
                    TaskListState state = owner.getListAdapter();
                    List list = null;
                    if (pagedList != null) {
                        Collection filtered = new ArrayList<>();
                        // Keeps only briefs with a non-blank id, so a page of 20 with 2 blank ids
                        // shows 18 items.
                        for (Object element : pagedList) {
                            PaintingTaskBrief brief = (PaintingTaskBrief) element;
                            if (!StringChecks.isBlank(brief.getId())) {
                                filtered.add(element);
                            }
                        }
                        list = (List) filtered;
                    }
                    // A null paged list passes null to setItems.
                    state.setItems(list);
                    FragmentBibleDailyBinding binding = owner.binding;
                    if (binding != null) {
                        ((RecyclerView) binding.recyclerView).setVisibility(!((Collection) owner.getListAdapter().items).isEmpty() ? 0 : 8);
                        ScrollHelper scrollHelper = owner.scrollHelper;
                        if (scrollHelper != null) {
                            // Passes 300 and the adapter's current items. A missing helper throws
                            // as an uninitialized property named videoAutoPlayManager.
                            scrollHelper.refresh(300, owner.getListAdapter().items);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoAutoPlayManager");
                            throw null;
                        }
                    } else {
                        // A null binding throws here, after the items have already been set.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike mode 0, this branch reads the resource without a null check, so a null
                // resource throws NullPointerException.
                PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                // The display list goes in the first list slot with flag 2. Null data passes null.
                BibleDailyFragment.refreshStatuses(owner, paintingTaskBriefList != null ? paintingTaskBriefList.getDisplayList() : null, null, 2);
                return Unit.INSTANCE;
            }
            default: {
                PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                // The display list goes in the second list slot with flag 1.
                BibleDailyFragment.refreshStatuses(owner, null, paintingTaskBriefList != null ? paintingTaskBriefList.getDisplayList() : null, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
