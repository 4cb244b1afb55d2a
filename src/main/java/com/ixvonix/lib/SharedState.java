package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * My Works' pager adapter: the in-progress and finished pages (PaintingTaskFragment) and the
 * collection and upload pages (TaskListFragment), in PagerTabs order. Each page is made once, or
 * taken from the pages the pager restored, so createFragment(position) also finds the page shown
 * at a position. Pages report their painting count to taskCallback and their scrolling to
 * actionHandler.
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

    /**
     * Pages restored from saved state are not made by createFragment: they are taken here, when
     * the pager gets this adapter, so they report to the listeners before their lists come in.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for (int position = 0; position < getItemCount(); position++) {
            if (restoredPage(position) != null) {
                createFragment(position);
            }
        }
    }

    /** The page at position that the pager restored: in the host's fragments under "f" and its item id. */
    private Fragment restoredPage(int position) {
        return host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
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
            // A page the pager restored from saved state is taken rather than made again.
            Fragment restored = restoredPage(position);
            if (position == PagerTabs.getInProgressIndex() || position == PagerTabs.getDoneIndex()) {
                PaintingTaskFragment paintingPage = restored instanceof PaintingTaskFragment ? (PaintingTaskFragment) restored
                        : PaintingTaskFragment.newInstance(key, PagerTabs.nameAt(position));
                if (position == PagerTabs.getDoneIndex()) {
                    paintingPage.countListener = taskCallback;
                }
                paintingPage.scrollListener = actionHandler;
                page = paintingPage;
            } else {
                TaskListFragment listPage = restored instanceof TaskListFragment ? (TaskListFragment) restored
                        : TaskListFragment.newInstance(key);
                listPage.scrollListener = actionHandler;
                page = listPage;
            }
            pages[position] = page;
        }
        return page;
    }
}
