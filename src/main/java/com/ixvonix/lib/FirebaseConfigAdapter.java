package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote-config check list: each row shows a key with its activated value and, while the row is
 * expanded, its default value. A click on a row turns its expansion over (TaggedClickListener kind
 * 7), and the row is rebound with the "expand" payload, so only the default value's visibility
 * changes.
 */
public final class FirebaseConfigAdapter extends RecyclerView.Adapter<ConfigItemHolder> {
    public final DataSource dataSource = new DataSource();

    public void setItems(List<FirebaseConfigItem> items) {
        dataSource.items.clear();
        dataSource.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSource.items.size();
    }

    @Override
    public ConfigItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_search, parent, false);
        ConfigItemHolder holder = new ConfigItemHolder(new ConfigItemBinding(view));
        view.setOnClickListener(new TaggedClickListener(7, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(ConfigItemHolder holder, int position) {
        FirebaseConfigItem item = dataSource.items.get(position);
        holder.binding.keyView.setText(item.getKey());
        holder.binding.valueView.setText(item.getActivatedValue());
        holder.binding.defaultView.setText(item.getDefaultValue());
        bindExpand(holder, item);
    }

    @Override
    public void onBindViewHolder(ConfigItemHolder holder, int position, List<Object> payloads) {
        if (payloads.contains("expand")) {
            bindExpand(holder, dataSource.items.get(position));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    private static void bindExpand(ConfigItemHolder holder, FirebaseConfigItem item) {
        holder.binding.defaultView.setVisibility(item.getExpand() ? View.VISIBLE : View.GONE);
    }

    /** The rows shown, in order. */
    public static final class DataSource {
        public final List<FirebaseConfigItem> items = new ArrayList<>();
    }
}
