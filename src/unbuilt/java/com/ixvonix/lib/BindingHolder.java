package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A painting-list page as a fragment (the no-data refresh's kind 6 target): its views (binding), its grid's adapter, the
 * badge whose unlock it waits to announce (pendingBadgeId, "" for none) and the list's view model
 * (appConfigLazy, the activity's AppConfig). refresh loads the list again. Only the members the
 * first commit's callers use so far.
 */
public class BindingHolder extends Fragment {
    public PaintingBinding binding;
    public BaseTaskListAdapter adapter;
    public String pendingBadgeId = "";
    public final Lazy<AppConfig> appConfigLazy = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(AppConfig.class));

    /** Loads the page's list again (pull to refresh, a no-data refresh). */
    public void refresh() {
        if (isAdded()) {
            appConfigLazy.getValue().refresh();
        }
    }
}
