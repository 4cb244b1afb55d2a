package com.ixvonix.lib;

/**
 * Posted to the Library page's banner pager (kind 4) once it holds new banners: it goes back to
 * the first page, and its pages take taps only when some banner opens something (actionable).
 */
public final class BannerPagerTask implements Runnable {
    public final int kind;
    public final TaskPreviewFragment fragment;
    public final boolean actionable;

    public BannerPagerTask(int kind, TaskPreviewFragment fragment, boolean actionable) {
        this.kind = kind;
        this.fragment = fragment;
        this.actionable = actionable;
    }

    @Override
    public void run() {
        if (fragment.bannerPager == null) {
            return;
        }
        fragment.bannerPager.setCurrentItem(0, false);
        fragment.bannerPager.setClickable(actionable);
    }
}
