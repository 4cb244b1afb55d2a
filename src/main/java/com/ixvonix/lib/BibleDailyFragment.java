/*
 * Keeps the execute status of a shared paged list of PaintingTaskBrief items in step with the
 * repository's done and processing lists, and shows a calendar bounded from a fixed start day to
 * today. onCreateView inflates and binds the layout, sets those bounds, repositions the calendar's
 * pagers and registers its listeners. onViewCreated then attaches the list adapter and observes
 * three sources for as long as the view lives: the shared AppConfig status list and the done and
 * processing sources. refreshStatuses copies Done or Processing onto matching items by id, and
 * updateDateHighlights then rebuilds AppConfig.markedDates from the dates whose tasks are
 * complete. binding is valid only between onCreateView and onDestroyView, which clears it along
 * with the marked dates.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.view.LoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BibleDailyFragment extends InsetsFragment {

    /**
     * Null before onCreateView and after onDestroyView; each use below checks it and throws the
     * uninitialized-property exception when it is null.
     */
    public FragmentBibleDailyBinding binding;

    /**
     * Obtained in onViewCreated through a ViewModelProvider keyed on this fragment, so it is
     * scoped to the fragment.
     */
    public DailyViewModel dailyViewModel;

    /**
     * Created in onViewCreated around the current RecyclerView and dropped in onDestroyView, so it
     * never outlives the view it was given.
     */
    public ScrollHelper scrollHelper;

    /**
     * Resolves the AppConfig view model on first getValue(); its store, factory and creation
     * extras all come from one lazily produced owner, so all three refer to the same owner.
     */
    public final ViewModelLazy sharedViewModel;

    /**
     * Built on the first getListAdapter call and kept for the fragment's life, so the same adapter
     * is reattached to each new view.
     */
    public final LazyValue3 listAdapterLazy;

    /**
     * Nothing is created here; the view model and both adapters are built only on first access.
     */
    public BibleDailyFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 0);
        // The owner chain is wrapped lazily, so the owner is resolved only when the view model is
        // first requested, not during construction.
        LazyRef ownerLazy = CalendarUtil.lazyWithMode(LazyMode.NONE, new OwnerProducer(ownerProducer, 1));
        KClass viewModelClass = KClasses.of(AppConfig.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 0);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy);
        sharedViewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        adapterLazy = CalendarUtil.lazy(new AdapterFactory(this, 0));
        listAdapterLazy = CalendarUtil.lazy(new AdapterFactory(this, 1));
    }

    public final DailyBibleAdapter getListAdapter() {
        return (DailyBibleAdapter) listAdapterLazy.getValue();
    }

    @Override
    public final void onInsetsApplied() {
    }

    public final LazyValue3 adapterLazy;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View root = inflater.inflate(LayoutIds.fragment_bible_daily_layout, container, false);
        // Look up every view of the layout; the first missing id is reported below.
        int id = ViewIds.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
            id = ViewIds.calendar_layout;
            // calendar_layout and the tv_date, tv_god, tv_quote and tv_title views are only
            // checked for presence; they are not kept in the binding.
            if ((CalendarLayout) ViewBindings.findChildViewById(root, id) != null) {
                id = ViewIds.calendar_view;
                CalendarView cv = (CalendarView) ViewBindings.findChildViewById(root, id);
                if (cv != null) {
                    id = ViewIds.loading_view;
                    LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(root, id);
                    if (loadingView != null) {
                        id = ViewIds.rv_content;
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (rv != null) {
                            id = ViewIds.tv_date;
                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                id = ViewIds.tv_god;
                                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                    id = ViewIds.tv_month;
                                    TextView tvMonth = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvMonth != null) {
                                        id = ViewIds.tv_quote;
                                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                            id = ViewIds.tv_title;
                                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                                // Assigning binding here lets the later guards pass;
                                                // bi is the same object and is handed to the
                                                // month-change listener.
                                                FragmentBibleDailyBinding bi = binding = new FragmentBibleDailyBinding(rootLayout, appBar,
                                                        cv, loadingView, rv, tvMonth, 5);
                                                // MMMM is the Java date pattern for the full month
                                                // name.
                                                tvMonth.setText(AppUtils.formatDateOrDefault(1, 0L, "MMMM"));
                                                Calendar calendar = Calendar.getInstance();
                                                // Calendar field 1 is YEAR, 2 is the zero-based
                                                // MONTH (hence +1, so May reads 5) and 5 is
                                                // DAY_OF_MONTH; together they form today's date as
                                                // the upper bound.
                                                int currentYear = calendar.get(1);
                                                int currentMonth = calendar.get(2) + 1;
                                                int currentDay = calendar.get(5);
                                                FragmentBibleDailyBinding bndBig = binding;
                                                // binding was set above, so this guard and its
                                                // copies below do not throw during this call.
                                                if (bndBig == null) {
                                                    Checks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                CalendarView calendarView = (CalendarView) bndBig.calendarView;
                                                // The start bound is a fixed day and the end bound
                                                // is today, both with months counted from 1.
                                                CalendarDate startDate = new CalendarDate();
                                                startDate.year = 2025;
                                                startDate.month = 5;
                                                startDate.day = 13;
                                                CalendarDate endDate = new CalendarDate();
                                                endDate.year = currentYear;
                                                endDate.month = currentMonth;
                                                endDate.day = currentDay;
                                                // Limit the selectable range to the first daily date up to today.
                                                if (startDate.compareTo(endDate) <= 0) {
                                                    // Reached only when today is on or after the fixed
                                                    // start; otherwise the calendar keeps its previous
                                                    // bounds and positions.
                                                    ItemLabeler calendarLabeler = calendarView.a;
                                                    calendarLabeler.minYear = 2025;
                                                    calendarLabeler.minYearMonth = 5;
                                                    calendarLabeler.minYearDay = 13;
                                                    calendarLabeler.maxYear = currentYear;
                                                    calendarLabeler.maxYearMonth = currentMonth;
                                                    calendarLabeler.maxYearDay = currentDay;
                                                    if (currentDay == -1) {
                                                        calendarLabeler.maxYearDay = CalendarUtil.getMonthDaysCount(currentYear, currentMonth);
                                                    }
                                                    CalendarDate referenceDate = calendarLabeler.referenceDate;
                                                    // Months from the lower bound to the reference date:
                                                    // a reference date two years after the minimum year,
                                                    // in month 3, with minimum month 5, gives
                                                    // 2*12+3-5=22.
                                                    calendarLabeler.monthCount = (referenceDate.year - calendarLabeler.minYear) * 12 + referenceDate.month - calendarLabeler.minYearMonth;
                                                    calendarView.c.m();
                                                    YearViewPager yearViewPager = calendarView.e;
                                                    ItemLabeler itemLabeler = yearViewPager.c;
                                                    // The value stored is the inclusive number of years
                                                    // between the bounds: equal min and max years give
                                                    // 1, a one-year gap gives 2. The adapter is notified
                                                    // only if one is attached.
                                                    yearViewPager.a = itemLabeler.maxYear - itemLabeler.minYear + 1;
                                                    if (yearViewPager.getAdapter() != null) {
                                                        yearViewPager.getAdapter().notifyDataSetChanged();
                                                    }
                                                    calendarView.b.m();
                                                    // When calendarView.a returns false for the current
                                                    // date, the current date is rebuilt by
                                                    // createDefaultDate, onDefaultDateApplied runs, and
                                                    // the selected date is moved to it.
                                                    if (!calendarView.a(calendarLabeler.currentDate)) {
                                                        calendarLabeler.currentDate = calendarLabeler.createDefaultDate();
                                                        calendarLabeler.onDefaultDateApplied();
                                                        calendarLabeler.selectedDate = calendarLabeler.currentDate;
                                                    }
                                                    WeekViewPager weekViewPager = calendarView.c;
                                                    // The flag a is held true only while m() runs and is
                                                    // cleared right after; the month pager below does
                                                    // the same, and the year pager does the same with
                                                    // its flag b.
                                                    weekViewPager.a = true;
                                                    weekViewPager.m();
                                                    weekViewPager.a = false;
                                                    // Visibility 0 is View.VISIBLE, so only a pager on
                                                    // screen is moved to the current date and reported
                                                    // to the month-select listener with false.
                                                    if (weekViewPager.getVisibility() == 0) {
                                                        weekViewPager.e = true;
                                                        CalendarDate calendarDate = weekViewPager.c.currentDate;
                                                        weekViewPager.n(calendarDate);
                                                        OnMonthSelectListener onMonthSelectListener = weekViewPager.c.monthSelectListener;
                                                        if (onMonthSelectListener != null) {
                                                            onMonthSelectListener.onWeekPagerSelect(calendarDate, false);
                                                        }
                                                        ItemLabeler weekLabeler = weekViewPager.c;
                                                        CalendarListener calendarListener = weekLabeler.calendarListener;
                                                        // The week row comes from the current date and the
                                                        // labeler's weekStart.
                                                        int weekPosition = CalendarUtil.getWeekPosition(calendarDate, weekLabeler.weekStart);
                                                        weekViewPager.d.h(weekPosition);
                                                    }
                                                    MonthViewPager monthViewPager = calendarView.b;
                                                    monthViewPager.a = true;
                                                    monthViewPager.m();
                                                    monthViewPager.a = false;
                                                    if (monthViewPager.getVisibility() == 0) {
                                                        monthViewPager.j = false;
                                                        ItemLabeler d = monthViewPager.c;
                                                        CalendarDate calendarDate = d.currentDate;
                                                        // Same month offset as monthCount, here from the
                                                        // lower bound to the current date, used as the page
                                                        // index; false switches pages without a smooth
                                                        // scroll.
                                                        int monthPosition = (calendarDate.year - d.minYear) * 12 + calendarDate.month - d.minYearMonth;
                                                        monthViewPager.setCurrentItem(monthPosition, false);
                                                        // Month pages are looked up by their position tag;
                                                        // if that page is not yet created the lookup returns
                                                        // null and its selection update is skipped, while
                                                        // the row update and listener calls below still run.
                                                        BaseMonthView calendarLayout2 = (BaseMonthView) monthViewPager.findViewWithTag(monthPosition);
                                                        if (calendarLayout2 != null) {
                                                            calendarLayout2.setSelectedCalendar(monthViewPager.c.selectedDate);
                                                            calendarLayout2.invalidate();
                                                            CalendarLayout calendarLayout3 = monthViewPager.g;
                                                            if (calendarLayout3 != null) {
                                                                CalendarDate selectedDate = monthViewPager.c.selectedDate;
                                                                calendarLayout3.g(calendarLayout2.o.indexOf(selectedDate));
                                                            }
                                                        }
                                                        if (monthViewPager.g != null) {
                                                            int position = CalendarUtil.getWeekPosition(calendarDate, monthViewPager.c.weekStart);
                                                            monthViewPager.g.h(position);
                                                        }
                                                        OnMonthSelectListener onMonthSelectListener2 = monthViewPager.c.monthSelectListener;
                                                        if (onMonthSelectListener2 != null) {
                                                            onMonthSelectListener2.onMonthPagerSelect(calendarDate, false);
                                                        }
                                                        CalendarListener calendarListener2 = monthViewPager.c.calendarListener;
                                                        monthViewPager.o();
                                                    }
                                                    YearViewPager yearViewPager2 = calendarView.e;
                                                    // The year count is recomputed with flag b held true
                                                    // around the adapter notification, so it reflects
                                                    // the bounds set above.
                                                    yearViewPager2.b = true;
                                                    ItemLabeler delegate2 = yearViewPager2.c;
                                                    yearViewPager2.a = delegate2.maxYear - delegate2.minYear + 1;
                                                    if (yearViewPager2.getAdapter() != null) {
                                                        yearViewPager2.getAdapter().notifyDataSetChanged();
                                                    }
                                                    yearViewPager2.b = false;
                                                }
                                                FragmentBibleDailyBinding bndBig2 = binding;
                                                if (bndBig2 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Registered after the initial positioning above, so
                                                // that positioning runs before this fragment's
                                                // listeners are in place.
                                                CalendarSelectListener onCalendarSelectListener = new CalendarSelectListener(this, 17);
                                                ((CalendarView) bndBig2.calendarView).setOnCalendarSelectListener(onCalendarSelectListener);
                                                FragmentBibleDailyBinding bndBig3 = binding;
                                                if (bndBig3 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MonthChangeListener monthChangeListener = new MonthChangeListener(bi, 13);
                                                ((CalendarView) bndBig3.calendarView).setOnMonthChangeListener(monthChangeListener);
                                                FragmentBibleDailyBinding bndBig4 = binding;
                                                if (bndBig4 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                CalendarScrollListener scrollListener = new CalendarScrollListener(this);
                                                ((RecyclerView) bndBig4.recyclerView).addOnScrollListener(scrollListener);
                                                Checks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                return rootLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view whose lookup returned null; getResourceName turns it into the
        // full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super runs first; the adapter is then detached so the adapter, which lives as long as
        // the fragment, no longer holds an observer of the destroyed RecyclerView.
        super.onDestroyView();
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        }
        binding = null;
        scrollHelper = null;
        LazyValue3 lazyDefaults = AppConfig.taskKey;
        // Stamps lastSyncTime with the current time and clears markedDates, which
        // updateDateHighlights rebuilds on the next status pass.
        AppConfig.lastSyncTime = AppUtils.now();
        AppConfig.markedDates = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activityBig = getActivity();
        // A fragment not attached to an activity gets no adapter, view model or observers in this
        // call.
        if (activityBig == null) {
            return;
        }
        Object companion = ScrollHelper.Companion;
        FragmentBibleDailyBinding bndBig = binding;
        if (bndBig == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) bndBig.recyclerView;
        // Needs binding set by onCreateView; it is tied to this view's RecyclerView and replaced
        // with each new view.
        scrollHelper = new ScrollHelper(recyclerView, this);
        Drawable drawableBig = AppCompatResources.getDrawable(activityBig, DrawableIds.divider_bible_daily);
        if (drawableBig != null) {
            FragmentBibleDailyBinding bndBig2 = binding;
            if (bndBig2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Orientation 1 is DividerItemDecoration.VERTICAL; the divider is added only when the
            // drawable resolves.
            DividerItemDecoration divider = new DividerItemDecoration(activityBig, 1);
            divider.setDrawable(drawableBig);
            ((RecyclerView) bndBig2.recyclerView).addItemDecoration(divider);
        }
        FragmentBibleDailyBinding bndBig3 = binding;
        if (bndBig3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) bndBig3.recyclerView).setAdapter(getListAdapter());
        Application application = activityBig.getApplication();
        Checks.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelFactory factory = new ViewModelFactory(application);
        dailyViewModel = (DailyViewModel) new ViewModelProvider(this, factory).get(DailyViewModel.class);
        // Observers use the view lifecycle owner, so LiveData removes them when the view is
        // destroyed and no update arrives after onDestroyView clears binding.
        LiveData statusLive = (MutableLiveData) ((AppConfig) this.sharedViewModel.getValue()).statusLiveData.getValue();
        LifecycleOwner var8 = this.getViewLifecycleOwner();
        TaskListCallback callback = new TaskListCallback(this, 0);
        statusLive.observe(var8, new ObserverWrapper(3, callback));
        PaintingRepository repo = ViewModelHolder.repository;
        LiveData doneLive = PaintingRepository.getDoneSource().liveData;
        LifecycleOwner var12 = this.getViewLifecycleOwner();
        TaskListCallback callbackDone = new TaskListCallback(this, 1);
        doneLive.observe(var12, new ObserverWrapper(3, callbackDone));
        LiveData processingLive = PaintingRepository.getProcessingSource().liveData;
        LifecycleOwner var13 = this.getViewLifecycleOwner();
        TaskListCallback callbackProcess = new TaskListCallback(this, 2);
        processingLive.observe(var13, new ObserverWrapper(3, callbackProcess));
        // Logged on every view creation, not once per fragment.
        Analytics.logEvent(AnalyticsDefaults.instance, "Daily_Page_onCreate");
    }

    /**
     * Bit 1 of i replaces doneList with the repository's current done display list, and bit 2
     * replaces processingList the same way; a missing resource or data makes that list null. With
     * i=1 and a processingList passed in, the repository's done list is paired with the caller's
     * processing list.
     */
    public static void refreshStatuses(BibleDailyFragment n, List doneList, List processingList, int i) {
        if ((i & 1) != 0) {
            PaintingRepository repo = ViewModelHolder.repository;
            LiveData liveDataDone = PaintingRepository.getDoneSource().liveData;
            Resource resourceDone = (Resource) liveDataDone.getValue();
            doneList = null;
            if (resourceDone != null) {
                PaintingTaskBriefList listDone = (PaintingTaskBriefList) resourceDone.data;
                if (listDone != null) {
                    doneList = listDone.getDisplayList();
                }
            }
        }

        if ((i & 2) != 0) {
            PaintingRepository repo = ViewModelHolder.repository;
            LiveData liveDataProcessing = PaintingRepository.getProcessingSource().liveData;
            Resource resourceProcessing = (Resource) liveDataProcessing.getValue();
            processingList = null;
            if (resourceProcessing != null) {
                PaintingTaskBriefList listProcessing = (PaintingTaskBriefList) resourceProcessing.data;
                if (listProcessing != null) {
                    processingList = listProcessing.getDisplayList();
                }
            }
        }

        // The paged list comes from the shared AppConfig status LiveData; with no resource or data
        // nothing changes, no highlights are rebuilt and no notification is sent.
        AppConfig c = (AppConfig) n.sharedViewModel.getValue();
        MutableLiveData liveDataC = (MutableLiveData) c.statusLiveData.getValue();
        Resource resourceC = (Resource) liveDataC.getValue();
        boolean shouldNotify = false;
        if (resourceC != null) {
            PagedList pagedList = (PagedList) resourceC.data;
            if (pagedList != null) {
                // Each item is matched by id against both lists with a linear scan. Done is
                // applied first and Processing second, so an id present in both ends as
                // Processing, and an item in neither keeps its status.
                for (PaintingTaskBrief statusItem : (PagedList<PaintingTaskBrief>) pagedList) {
                    String idItem = statusItem.getId();
                    PaintingTaskBrief stateDone = null;
                    List resultDone = doneList;
                    List resultProcessing = processingList;
                    if (resultDone != null) {
                        Iterator it = resultDone.iterator();
                        while (it.hasNext()) {
                            PaintingTaskBrief candidate = (PaintingTaskBrief) it.next();
                            if (Checks.areEqual(candidate.getId(), idItem)) {
                                stateDone = candidate;
                                break;
                            }
                        }
                    }

                    if (stateDone != null) {
                        statusItem.setExecuteStatus(ExecuteStatus.Done);
                        // shouldNotify is set on any match, even when the item already had that
                        // status.
                        shouldNotify = true;
                    }

                    PaintingTaskBrief stateProcessing = null;

                    if (resultProcessing != null) {
                        Iterator it2 = resultProcessing.iterator();
                        while (it2.hasNext()) {
                            PaintingTaskBrief candidate = (PaintingTaskBrief) it2.next();
                            if (Checks.areEqual(candidate.getId(), idItem)) {
                                stateProcessing = candidate;
                                break;
                            }
                        }
                    }

                    if (stateProcessing != null) {
                        statusItem.setExecuteStatus(ExecuteStatus.Processing);
                        shouldNotify = true;
                    }
                }

                // Highlights are rebuilt whenever the paged list exists, even when no item
                // matched.
                n.updateDateHighlights(pagedList);
            }
        }

        if (shouldNotify) {
            // One full refresh after the loop instead of one per changed item.
            n.getListAdapter().notifyDataSetChanged();
        }

    }

    // Marks the dates on which every task with an id is done.
    public final void updateDateHighlights(PagedList pagedList) {
        LazyValue3 lazyDefaults = AppConfig.taskKey;
        // Keeps only items already marked Done, including those just set by refreshStatuses.
        ArrayList doneTasks = new ArrayList();
        Iterator iterator = pagedList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((PaintingTaskBrief) element).getExecuteStatus() == ExecuteStatus.Done) {
                doneTasks.add(element);
            }
        }

        // Groups the done items by getDate in first-seen order; a date with no done item never
        // gets a key and so is never marked.
        LinkedHashMap m = new LinkedHashMap();
        for (Object element : doneTasks) {
            String key = ((PaintingTaskBrief) element).getDate();
            Object group = m.get(key);
            if (group == null) {
                group = new ArrayList();
                m.put(key, group);
            }
            ((List) group).add(element);
        }

        LinkedHashMap completedDates = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            // count is the number of items in the whole list on this date with a non-blank id; the
            // ++count < 0 check throws if the int count overflows.
            int doneCount = ((List) entry.getValue()).size();
            boolean empty = pagedList.isEmpty();
            int count = 0;
            if (!empty) {
                for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) pagedList) {
                    if (Checks.areEqual(brief.getDate(), entry.getKey()) && !Strings.isBlank(brief.getId()) && ++count < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // A date is marked only when its done count equals that total: three id'd tasks with
            // two done gives 2 != 3 and is not marked, while all three done gives 3 == 3.
            if (doneCount == count) {
                completedDates.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList dates = new ArrayList(completedDates.size());
        for (Map.Entry entry : (Set<Map.Entry>) completedDates.entrySet()) {
            dates.add((String) entry.getKey());
        }
        // The previous set is replaced, not extended, so a date that is no longer complete drops
        // out; LinkedHashSet keeps the first-seen date order.
        AppConfig.markedDates = new java.util.LinkedHashSet<>(dates);
        FragmentBibleDailyBinding bndBig = binding;
        if (bndBig == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CalendarView) bndBig.calendarView).c();
    }
}
