package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * My Works' pager adapter: the in-progress and finished pages (PaintingTaskFragment) and the
 * collection and upload pages (TaskListFragment), in PagerTabs order. Each page is made once, so
 * createFragment(position) also finds the page shown at a position. Pages report their painting
 * count to taskCallback and their scrolling to actionHandler.
 */
public final class SharedState extends FragmentStateAdapter {
    public final Fragment host;
    public TaskCallback taskCallback;
    public ActionHandler actionHandler;
    private final Fragment[] pages = new Fragment[PagerTabs.getCount()];

    public SharedState(Fragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return PagerTabs.getCount();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = pages[position];
        if (page == null) {
            String key = PagerTabs.keyAt(position);
            if (position == PagerTabs.getInProgressIndex() || position == PagerTabs.getDoneIndex()) {
                PaintingTaskFragment paintingPage = PaintingTaskFragment.newInstance(key, PagerTabs.nameAt(position));
                if (position == PagerTabs.getDoneIndex()) {
                    paintingPage.countListener = taskCallback;
                }
                paintingPage.scrollListener = actionHandler;
                page = paintingPage;
            } else {
                TaskListFragment listPage = TaskListFragment.newInstance(key);
                listPage.scrollListener = actionHandler;
                page = listPage;
            }
            pages[position] = page;
        }
        return page;
    }
}
