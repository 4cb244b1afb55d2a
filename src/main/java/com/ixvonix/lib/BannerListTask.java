package com.ixvonix.lib;

import java.util.List;

/**
 * Run when the Library page is started after its banners arrived: each picture banner shows its
 * paintings as they stand now.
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
            if (banner instanceof TaskBannerItem) {
                ((TaskBannerItem) banner).applyTo(fragment);
            }
        }
    }
}
