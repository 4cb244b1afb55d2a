package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.AdSlot;
import com.ixvonix.lib.AdType;
import com.ixvonix.lib.BaseTaskListAdapter;
import com.ixvonix.lib.ClickDispatchListener;
import com.ixvonix.lib.EventDispatcher;
import com.ixvonix.lib.ModuleModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.R;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.TaggedClickListener;
import com.ixvonix.lib.TaskSpanSizeLookup;
import com.ixvonix.lib.ThemeListHolder;
import com.norsalix.art.model.Module;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A module of themes (started with extra_module_type, extra_module_key, extra_module_title and
 * extra_module_image): its ModuleModel loads the module's items page by page, shown as rows
 * (ThemeListHolder) whose tap is TaggedClickListener kind 20. While the first page (or a no-data
 * refresh, isRefreshing) loads, the loading view shows. A picture opened from the page may first
 * show the interstitial of adSlot ("module_theme"). The close button is ClickDispatchListener
 * kind 4.
 */
public class ModuleThemeActivity extends BaseActivity {
    /** Class markers that callers read before starting this screen; no meaning of their own. */
    public static final int NO_VALUE = 0;
    public static int companionId;

    public boolean isRefreshing;
    public ModuleModel model;
    public final AdSlot adSlot = AdManager.slot("module_theme", AdType.AD_TYPE_MAX_INS_AD);
    public View loadingView;
    public ThemeRowAdapter rowAdapter;

    /** The intent that opens module's screen, with the extras it reads. */
    public static Intent createIntent(Context context, Module module) {
        return new Intent(context, ModuleThemeActivity.class)
                .putExtra("extra_module_type", module.getModuleType())
                .putExtra("extra_module_key", module.getId())
                .putExtra("extra_module_title", module.getTitle())
                .putExtra("extra_module_image", module.getModuleImage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_theme);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatchListener(this, 4));
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        String title = getIntent().getStringExtra("extra_module_title");
        if (title != null) {
            setTitle(title);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.target = this;
        rowAdapter = new ThemeRowAdapter(this, dispatcher);
        RecyclerView list = findViewById(R.id.rv_theme_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(rowAdapter, 2));
        list.setLayoutManager(layoutManager);
        list.setAdapter(rowAdapter);
        model = new ViewModelProvider(this, new ModuleViewModelFactory(getApplication(), moduleKey == null ? "" : moduleKey, moduleType))
                .get(ModuleModel.class);
        model.state.getValue().observe(this, resource -> onState((Resource) resource));
    }

    /** Any answer but LOADING ends the loading view and the refresh; a page list becomes the rows. */
    @SuppressWarnings("unchecked")
    void onState(Resource resource) {
        boolean loading = resource != null && resource.isLoading();
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            isRefreshing = false;
        }
        if (resource != null && resource.data instanceof PagedList) {
            rowAdapter.submitList((PagedList<PaintingTaskBrief>) resource.data);
        }
    }

    /** The module's rows: a painting is a ThemeListHolder, a month header is drawn as the grids draw it. */
    public static final class ThemeRowAdapter extends BaseTaskListAdapter {
        final EventDispatcher dispatcher;

        ThemeRowAdapter(Context context, EventDispatcher dispatcher) {
            super(context);
            this.dispatcher = dispatcher;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_TASK) {
                return super.onCreateViewHolder(parent, viewType);
            }
            return new ThemeListHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_painting_task, parent, false), dispatcher);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof ThemeListHolder)) {
                super.onBindViewHolder(holder, position);
                return;
            }
            PaintingTaskBrief brief = getBrief(position);
            Glide.with(context).load(previewSource(context, brief))
                    .into((android.widget.ImageView) holder.itemView.findViewById(R.id.iv_task_preview));
            holder.itemView.setOnClickListener(new TaggedClickListener(20, holder, brief));
        }
    }
}
