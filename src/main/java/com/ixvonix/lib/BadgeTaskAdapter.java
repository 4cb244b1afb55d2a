package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * The paintings of a badge on its page (ActionDispatcher kind 4 hands them over with setTasks):
 * each its preview, dimmed while it cannot be painted yet (not enabled).
 */
public final class BadgeTaskAdapter extends TaskListState {

    public BadgeTaskAdapter() {
        super(R.layout.item_badge_task, new ArrayList<>());
    }

    public void setTasks(List tasks) {
        setItems(tasks);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        PaintingTaskBrief brief = (PaintingTaskBrief) item;
        ImageView preview = holder.getView(R.id.iv_badge_task_preview);
        preview.setAlpha(brief.getEnable() ? 1.0f : 0.4f);
        Glide.with(preview).load(brief.getPreview(false, false)).into(preview);
    }
}
