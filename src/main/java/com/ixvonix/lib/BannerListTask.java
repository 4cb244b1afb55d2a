package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

/**
 * Run when the Library page is started after its banners arrived: each picture banner observes the
 * task list its content names (LiveDataObserver kind 1), whose paintings it shows.
 */
public final class BannerListTask implements Runnable {
    public final List<?> banners;
    public final TaskPreviewFragment fragment;

    public BannerListTask(List<?> banners, TaskPreviewFragment fragment) {
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        for (Object banner : banners) {
            if (banner instanceof TaskBannerItem && ((TaskBannerItem) banner).content != null) {
                TaskBannerItem item = (TaskBannerItem) banner;
                ModuleModel tasks = new ViewModelProvider(fragment,
                        new ModuleViewModelFactory(fragment.requireActivity().getApplication(), item.content, 0))
                        .get(item.content, ModuleModel.class);
                tasks.state.getValue().observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(1, item, fragment));
            }
        }
    }
}
