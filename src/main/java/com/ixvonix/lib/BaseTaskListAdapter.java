package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The painting grids' adapter: a paged list of briefs (submitList), or a plain list set with
 * setItems (placeholders and local lists) until the next page list arrives. A brief with an empty
 * id is a month header (its date), "invalid_id" a placeholder, every other one a painting with its
 * preview (Glide: the local preview once painted, keyed on its last change, else the brief's link)
 * and its progress.
 */
public class BaseTaskListAdapter extends PagedListAdapter<PaintingTaskBrief, RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TASK = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CONTENT = 3;
    public static final int TYPE_PLACEHOLDER = 4;
    public static final String PLACEHOLDER_ID = "invalid_id";

    public static final DiffUtil.ItemCallback<PaintingTaskBrief> DIFF = new DiffUtil.ItemCallback<PaintingTaskBrief>() {
        @Override
        public boolean areItemsTheSame(@NonNull PaintingTaskBrief oldItem, @NonNull PaintingTaskBrief newItem) {
            return oldItem.getId().equals(newItem.getId()) && Objects.equals(oldItem.getDate(), newItem.getDate());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaintingTaskBrief oldItem, @NonNull PaintingTaskBrief newItem) {
            return oldItem.equals(newItem) && oldItem.getExecuteStatus() == newItem.getExecuteStatus()
                    && oldItem.getPercentage() == newItem.getPercentage();
        }
    };

    public final Context context;
    public final boolean showProgress;
    public final int columns;
    public final String from;
    public TaskItemListener listener;
    public int itemWidth;
    public Boolean adFreeEnabled = false;
    public boolean longClickEnabled;
    /** Sends false when the list is released (EmitFalseCoroutine). */
    public final MutableSharedFlow<Boolean> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    private List<PaintingTaskBrief> items;

    public BaseTaskListAdapter(Context context) {
        this(context, true, false, false, false, false, 2, false, 0, null, false, null, false);
    }

    /**
     * The flags as the callers pass them: showProgress (shows each painting's progress), then
     * flags of other list kinds that this adapter does not draw; columns is the grid's column
     * count and from names the list for the painting screen.
     */
    public BaseTaskListAdapter(Context context, boolean showProgress, boolean flag2, boolean flag3, boolean flag4,
                               boolean flag5, int columns, boolean flag7, int mode, String from, boolean flag10,
                               String source, boolean flag12) {
        super(DIFF);
        this.context = context;
        this.showProgress = showProgress;
        this.columns = columns;
        this.from = from;
    }

    /** Shows this plain list (until the next submitList). */
    public void setItems(List<PaintingTaskBrief> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public void submitList(PagedList<PaintingTaskBrief> pagedList) {
        if (items != null) {
            items = null;
            notifyDataSetChanged();
        }
        super.submitList(pagedList);
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : super.getItemCount();
    }

    /** The brief at position, or null (a page not loaded yet). */
    public PaintingTaskBrief getBrief(int position) {
        if (items != null) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }
        return position >= 0 && position < getItemCount() ? getItem(position) : null;
    }

    /** The briefs shown now. */
    public List<PaintingTaskBrief> getBriefs() {
        if (items != null) {
            return items;
        }
        PagedList<PaintingTaskBrief> list = getCurrentList();
        return list != null ? list.snapshot() : new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        PaintingTaskBrief brief = getBrief(position);
        if (brief == null || PLACEHOLDER_ID.equals(brief.getId())) {
            return TYPE_PLACEHOLDER;
        }
        return brief.getId().isEmpty() ? TYPE_HEADER : TYPE_TASK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new TaskViewHolder(inflater.inflate(R.layout.item_task_list_header, parent, false));
        }
        return new TaskViewHolder(inflater.inflate(R.layout.item_painting_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TaskViewHolder)) {
            return;
        }
        PaintingTaskBrief brief = getBrief(position);
        TaskViewHolder taskHolder = (TaskViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            String month = brief.getDateYear() + "-" + brief.getDateMonth();
            taskHolder.title.setText(month);
            return;
        }
        if (viewType == TYPE_PLACEHOLDER) {
            taskHolder.preview.setImageDrawable(null);
            taskHolder.progress.setVisibility(View.GONE);
            taskHolder.itemView.setOnClickListener(null);
            return;
        }
        Object source = previewSource(context, brief);
        RequestBuilder<Drawable> load = Glide.with(context).load(source);
        if (source instanceof File) {
            // The painting's preview is saved again under the same path: its last change keys the load.
            load = load.signature(new ObjectKey(((File) source).lastModified()));
        }
        load.into(taskHolder.preview);
        String progressText = progressText(context, brief);
        taskHolder.progress.setText(progressText);
        taskHolder.progress.setVisibility(showProgress && !progressText.isEmpty() ? View.VISIBLE : View.GONE);
        if (taskHolder.date != null) {
            taskHolder.date.setText(brief.getDate() != null ? brief.getDate() : "");
        }
        taskHolder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onTaskClick(index, brief);
            }
        });
    }

    /** The painting's own preview once it has been painted on this device, else its link. */
    public static Object previewSource(Context context, PaintingTaskBrief brief) {
        if (brief.getExecuteStatus() != ExecuteStatus.None) {
            File local = new File(PaintingTask.Companion.getPreviewPath(context, brief.getId()));
            if (local.isFile()) {
                return local;
            }
        }
        return brief.getPreview();
    }

    /** "Finished" for a finished painting, "n%" for one in progress, "" for an untouched one. */
    public static String progressText(Context context, PaintingTaskBrief brief) {
        switch (brief.getExecuteStatus()) {
            case Done:
                return context.getString(R.string.task_progress_done);
            case Processing:
                return context.getString(R.string.task_progress_percent, brief.getPercentage());
            default:
                return "";
        }
    }

    /** A grid cell: preview, progress and date, or a month header's title. */
    public static final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView progress;
        public final TextView date;
        public final TextView title;

        public TaskViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.iv_task_preview);
            progress = itemView.findViewById(R.id.tv_task_progress);
            date = itemView.findViewById(R.id.tv_task_date);
            title = itemView.findViewById(R.id.tv_header_title);
        }
    }
}
