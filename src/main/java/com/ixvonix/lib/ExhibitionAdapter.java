/*
 * Each exhibition entry is bound as an item_discover_card row, whose image view Glide fills with
 * the preview of the entry's task.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemExhibitionInfo;

import java.util.ArrayList;

/** The Discover exhibition's pictures (ItemExhibitionInfo), each its painting's preview. */
public final class ExhibitionAdapter extends TaskListState {

    public ExhibitionAdapter() {
        super(R.layout.item_discover_card, new ArrayList<>());
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        ImageView preview = holder.getView(R.id.iv_discover_card);
        // The item is cast to ItemExhibitionInfo, so any other item type throws; into(preview)
        // drops a load a recycled row still had pending before starting this one.
        Glide.with(preview).load(((ItemExhibitionInfo) item).getTaskInfo().getPreview(false, false)).into(preview);
    }
}
