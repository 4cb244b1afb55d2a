/*
 * Replaces the whole list on setItems and redraws every row. Each bind reads expandedKeys by the
 * row's key to choose the arrow angle and whether the default value shows.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The remote-config list of the developer screen: each row shows a key and its active value; a tap
 * (ActionClickListener2 kind 4) expands the row to show the default value too. expandedKeys holds
 * the keys expanded now.
 */
public final class ConfigListAdapter extends RecyclerView.Adapter<ConfigItemHolder> {
    public final List<FirebaseConfig> items = new ArrayList<>();
    public final Set<String> expandedKeys = new HashSet<>();

    /**
     * Copies the entries, so later changes to the caller's list do not reach the rows; a null list
     * throws at addAll.
     */
    public void setItems(List<FirebaseConfig> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public FirebaseConfig itemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConfigItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_config_expand, which holds the arrow that the search row lacks.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_expand, parent, false);
        ConfigItemHolder holder = new ConfigItemHolder(new ConfigItemBinding(view));
        holder.arrowView = view.findViewById(R.id.iv_config_arrow);
        // The detail part is the default-value text itself, so collapsing hides only the default.
        holder.detailView = holder.binding.defaultView;
        // The listener is made once per holder and is given the holder, not a fixed position.
        view.setOnClickListener(new ActionClickListener2(holder, this, view, 4));
        return holder;
    }

    @Override
    public void onBindViewHolder(ConfigItemHolder holder, int position) {
        FirebaseConfig item = items.get(position);
        holder.binding.keyView.setText(item.getKey());
        holder.binding.valueView.setText(item.getFinalConfig());
        holder.binding.defaultView.setText(item.getLocalConfig());
        // Expansion is matched by key, not position, so it follows the item after setItems
        // reorders the list. Two items sharing a key expand together.
        boolean expanded = expandedKeys.contains(item.getKey());
        // An expanded row gets 0 degrees and a collapsed row 90.
        holder.arrowView.setRotation(expanded ? 0.0f : 90.0f);
        holder.detailView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
