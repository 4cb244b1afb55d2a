package com.ixvonix.lib;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's single-layout list adapters (BaseQuickAdapter): subclasses bind one row in
 * bindItem. items is the list shown. A row click goes to itemClickHandler (or, for the daily
 * lists, taskClickHandler), whose kind names the screen.
 */
public abstract class TaskListState extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** Ids of the tasks whose rows were shown. */
    public static final IdRecorder recorder = new IdRecorder();

    public List items;
    public com.facebook.login.n itemClickHandler;
    public com.facebook.login.n taskClickHandler;

    @SuppressWarnings("unchecked")
    public TaskListState(int layoutResId, List data) {
        super(layoutResId, data);
        this.items = getData();
    }

    /** Shows list (nothing for null). */
    @SuppressWarnings("unchecked")
    public void setItems(List list) {
        setList(list);
        this.items = getData();
    }

    public abstract void bindItem(BaseViewHolder holder, Object item);

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, item);
    }

    /** The view type of the row at position; adapters with more than one row layout override it. */
    public int getItemTypeAt(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemTypeAt(position);
    }

    /** Makes the holder of a row of viewType; adapters with more than one row layout override it. */
    public BaseViewHolder createHolder(android.view.ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * A row's click goes through CardClickListener: kind 0 to itemClickHandler, else kind 1 to
     * taskClickHandler (the daily lists); a list with neither handler takes no row clicks here.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        if (itemClickHandler != null) {
            holder.itemView.setOnClickListener(new CardClickListener(holder, this, 0));
        } else if (taskClickHandler != null) {
            holder.itemView.setOnClickListener(new CardClickListener(holder, this, 1));
        }
    }
}
