package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * My Works' pager adapter: the in-progress and finished pages (PaintingTaskFragment) and the
 * collection and upload pages (TaskListFragment), in PagerTabs order. Each page is made once, so
 * createFragment(position) also finds the page shown at a position. Pages report their painting
 * count to taskCallback and their scrolling to actionHandler.
 * The statics are the library's topic lists as (key, name) entries, in TopicLists order, and
 * the lazily found position of each key (AppUtils.indexOfKey, getCounterA..D).
 */
public final class SharedState extends FragmentStateAdapter {
    public static final List<ValuePair> entries = new ArrayList<>();
    static {
        for (int i = 0; i < TopicLists.defaults.size(); i++) {
            entries.add(new ValuePair(i, TopicLists.defaults.get(i)));
        }
    }
    public static final LazyValue3 counterA = CalendarUtil.lazy(new DefaultValueSupplier(24));
    public static final LazyValue3 counterB = CalendarUtil.lazy(new DefaultValueSupplier(25));
    public static final LazyValue3 counterC = CalendarUtil.lazy(new DefaultValueSupplier(26));
    public static final LazyValue3 counterD = CalendarUtil.lazy(new DefaultValueSupplier(27));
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
