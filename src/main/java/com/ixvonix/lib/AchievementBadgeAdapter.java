/*
 * Keeps its own copy of achievement rows and binds each row to a plain padded TextView that shows
 * its progress over a count of its comma-separated entries; every cell shares the one
 * clickListener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.ArrayList;
import java.util.List;

/** My Works' badge strip: one cell per achievement with its progress over its entries; a tap goes to clickListener. */
public final class AchievementBadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public AchievementClickListener clickListener;
    private final List<AchievementInfo> items = new ArrayList<>();

    public AchievementBadgeAdapter(Context context) {
        this.context = context;
    }

    /**
     * The rows are copied into items, so later changes to the caller's list reach the adapter only
     * through another setItems call; every cell is then redrawn.
     */
    public void setItems(List<AchievementInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // 8 dp in pixels: at density 2.0 this is 16 px, and the int cast drops any fraction.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AchievementInfo info = items.get(position);
        // A null or empty entries string counts as 0; otherwise it is the number of comma pieces,
        // so "a,b,c" gives 3, while String.split drops trailing empty pieces, so "a,b," gives 2.
        int total = TextUtils.isEmpty(info.entries) ? 0 : info.entries.split(",").length;
        ((TextView) holder.itemView).setText(context.getString(R.string.badge_progress, info.progress, total));
        // clickListener is read at bind time, so setting it later only reaches cells bound
        // afterwards.
        holder.itemView.setOnClickListener(clickListener);
    }
}
