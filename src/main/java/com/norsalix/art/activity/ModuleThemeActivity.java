package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.AdSlot;
import com.ixvonix.lib.AdType;
import com.ixvonix.lib.ModuleModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.Resource;

/**
 * A module of themes (started with extra_module_type, extra_module_key, extra_module_title and
 * extra_module_image): its ModuleModel loads the module's items page by page. While the first page
 * (or a no-data refresh, isRefreshing) loads, the loading view shows. A picture opened from the
 * page may first show the interstitial of adSlot ("module_theme").
 */
public class ModuleThemeActivity extends BaseActivity {
    /** Class markers that callers read before starting this screen; no meaning of their own. */
    public static final int NO_VALUE = 0;
    public static int companionId;

    public boolean isRefreshing;
    public ModuleModel model;
    public final AdSlot adSlot = AdManager.slot("module_theme", AdType.AD_TYPE_MAX_INS_AD);
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progress = new ProgressBar(this);
        root.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = progress;
        setContentView(root);
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        String title = getIntent().getStringExtra("extra_module_title");
        if (title != null) {
            setTitle(title);
        }
        model = new ViewModelProvider(this, new ModuleViewModelFactory(getApplication(), moduleKey == null ? "" : moduleKey, moduleType))
                .get(ModuleModel.class);
        model.state.getValue().observe(this, resource -> onState((Resource) resource));
    }

    /** Any answer but LOADING ends the loading view and the refresh. */
    void onState(Resource resource) {
        boolean loading = resource != null && resource.isLoading();
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            isRefreshing = false;
        }
    }
}
