/*
 * Binds painting-task groups as numbered color chips in a RecyclerView list adapter. A full bind
 * sets the id text on the group color and wires click and long-click listeners. It scales the chip
 * to 1.15 when its id equals selectedId, shows progressValue over progressMax only on that chip,
 * and hides the chip whose id equals hiddenId. After changing these fields, callers use
 * notifyGroupChanged with a payload, so the partial bind refreshes just scale, progress or
 * visibility instead of the whole chip.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.CircularProgressView;

import java.util.List;

public final class SectionGroupIdAdapter extends ListAdapter {
    
    public final PaintingTaskActivity activity;
    public int progressMax;
    public int progressValue;
    public int hiddenId;
    public int selectedId;
    public PaintingTaskCallbacks stateListener;
    /**
     * Searched by notifyGroupChanged; its order must match the submitted list, since the index
     * found is used as the adapter position.
     */
    public List items;
    
    public SectionGroupIdAdapter(PaintingTaskActivity activity) {
        super(new GroupIdDiffCallback());
        this.activity = activity;
        // -1 means none selected and none hidden, provided no group has id -1.
        this.selectedId = -1;
        this.hiddenId = -1;
    }
    
    /**
     * Finds the first item with the id by linear search and sends msg as the change payload; a
     * null list or missing id sends nothing. Example: ids 3, 7, 9 and groupId 7 give
     * notifyItemChanged(1, msg).
     */
    public final void notifyGroupChanged(int groupId, String msg) {
        List items = this.items;
        int index = -1;
        if (items != null) {
            int position = 0;
            for (TaskGroupItem item : (List<TaskGroupItem>) items) {
                if (item.id == groupId) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        
        if (index >= 0) {
            this.notifyItemChanged(index, msg);
        }
        
    }
    
    /**
     * The progress view is updated through its fields and invalidated to redraw; INVISIBLE rather
     * than GONE keeps the chip's size unchanged.
     */
    public final void bindProgressState(TaskGroupItem item, GroupIdViewHolder holder) {
        int selected = this.selectedId;
        if (item.id == selected) {
            CircularProgressView progressView = holder.progressView;
            progressView.setVisibility(View.VISIBLE);
            int value = this.progressValue;
            int max = this.progressMax;
            progressView.progress = value;
            progressView.max = max;
            progressView.invalidate();
        } else {
            
            holder.progressView.setVisibility(View.INVISIBLE);
        }
        
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupIdViewHolder viewHolder = (GroupIdViewHolder)holder;
        TaskGroupItem item = (TaskGroupItem) getItem(position);
        // A null item leaves the view as it was.
        if (item != null) {
            int groupId = item.id;
            TextView idText = viewHolder.idText;
            idText.setText(String.valueOf(groupId));
            int color = item.color;
            idText.setBackgroundColor(color);
            // Light text on dark group colors, dark text on light ones.
            idText.setTextColor(viewHolder.itemView.getResources()
                    .getColor(ColorUtils.calculateLuminance(color) < 0.5F ? ColorIds.group_id_color_light : ColorIds.group_id_color_dark));
            viewHolder.progressView.setColor(color);
            // New listeners are made on each bind, so each captures the item now at this position.
            GroupIdClickListener clickListener = new GroupIdClickListener(this, item);
            viewHolder.itemView.setOnClickListener(clickListener);
            
            viewHolder.itemView.setOnLongClickListener(new GroupIdLongClickListener(this, item));
            
            // Unselected chips are reset to 1.0 because recycled views keep the scale of their
            // previous item.
            float scale = (float)(groupId == this.selectedId ? 1.15 : 1.0);
            View itemView = viewHolder.itemView;
            itemView.setScaleX(scale);
            itemView.setScaleY(scale);
            bindProgressState(item, viewHolder);
            if (groupId == this.hiddenId) {
                
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                
                viewHolder.itemView.setVisibility(View.VISIBLE);
            }
        }
        
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_section_group_id, parent, false);
        return new GroupIdViewHolder(view);
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        GroupIdViewHolder viewHolder = (GroupIdViewHolder)holder;
        TaskGroupItem item = (TaskGroupItem) getItem(position);
        if (item != null) {
            // An empty payload list falls back to the base adapter, which runs the full
            // two-argument bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(viewHolder, position, payloads);
            } else {
                // Only the first payload is read; any others merged into the same change are
                // ignored.
                Object msg = payloads.get(0);
                float scale;
                if ("group_change".equals(msg)) {
                    int groupId = item.id;
                    scale = (float)(groupId == this.selectedId ? 1.15 : 1.0);
                    View itemView = viewHolder.itemView;
                    itemView.setScaleX(scale);
                    itemView.setScaleY(scale);
                    bindProgressState(item, viewHolder);
                } else if ("progress_change".equals(msg)) {
                    bindProgressState(item, viewHolder);
                } else if ("color_done".equals(msg)) {
                    
                    if (item.id == this.hiddenId) {
                        
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                    } else {
                        
                        viewHolder.itemView.setVisibility(View.VISIBLE);
                    }
                } else {
                    
                    // Unknown messages also take the full bind.
                    super.onBindViewHolder(viewHolder, position, payloads);
                }
            }
        }
    }
}
