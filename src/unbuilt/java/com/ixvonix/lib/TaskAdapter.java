package com.ixvonix.lib;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the task lists whose pictures can be unlocked one by one (the Halloween daily list): the
 * briefs shown, the ids unlocked so far (read from preferences) and the listener told a picture
 * click (TaggedClickListener kind 9), null while no page handles it. Subclasses make the rows.
 */
public abstract class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PaintingTaskBrief> items = new ArrayList<>();
    public TaskItemListener listener;
    public SharedPreferences preferences;
    public Set<String> unlockedTaskIds = new HashSet<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
