package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * A picture banner (type 0): the task list named by its content, shown as the banner's paintings.
 * selectedIndex is the painting shown (-1 for none yet).
 */
public class TaskBannerItem extends BannerItem {
    public int selectedIndex = -1;
    public List<PaintingTaskBrief> tasks = Lists.EMPTY;
    public String content;

    public TaskBannerItem(BannerInfo info) {
        super(info);
    }

    /**
     * The tasks changed: the banner shows its first painting (or none), and the page's pager
     * redraws this banner.
     */
    public void applyTo(TaskPreviewFragment fragment) {
        if (tasks.isEmpty()) {
            selectedIndex = -1;
        } else if (selectedIndex < 0 || selectedIndex >= tasks.size()) {
            selectedIndex = 0;
        }
        BannerPagerAdapter adapter = fragment.bannerPagerAdapter;
        if (adapter == null) {
            return;
        }
        int position = adapter.items.indexOf(this);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }
}
