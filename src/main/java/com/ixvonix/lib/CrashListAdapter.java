package com.ixvonix.lib;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.R;
import com.norsalix.art.activity.CrashListActivity;

import java.util.ArrayList;

/**
 * The crash list's rows: one file name from files/crash each. A click opens the file's text
 * (handler kind 17).
 */
public final class CrashListAdapter extends TaskListState {

    public CrashListAdapter(CrashListActivity activity) {
        super(R.layout.item_crash_file, new ArrayList<>());
        this.itemClickHandler = new com.facebook.login.n(17, this, activity);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_title, (String) item);
    }
}
