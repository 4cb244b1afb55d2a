/*
 * Hosts the daily paintings grid. onCreate binds fragment-scoped view models and observes billing,
 * ad config, task state and hint reward LiveData. onViewCreated builds the RecyclerView and
 * adapter, seeds it with placeholder briefs dated today, and then observes the real task data from
 * the AppConfig view model that viewModelLazy resolves. Taps go through openTask and
 * showTaskDetailDialog, which both skip any id in processingTaskIds. Both ad slots follow the
 * fragment's pause, resume and destroy. taskList and adapter exist only after onViewCreated, and
 * methods that need them throw through Checks.throwUninitialized when they are still null.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DailyTaskFragment extends InsetsFragment {

    public static String tag;

    /**
     * Set in onViewCreated; any method that reaches it before then throws through
     * Checks.throwUninitialized.
     */
    public RecyclerView taskList;
    public LoadingView loadingAd;
    public SwipeRefreshLayout refreshLayout;
    public PaintingTaskAdapter adapter;
    /**
     * Set in onCreate, where its state LiveData is observed.
     */
    public BillingViewModel viewModel;
    public DailyViewModel pageViewModel;
    public List tasks;
    /**
     * Replaced by a new dialog on each showCalendar call.
     */
    public CalendarDialogFragment calendarDialog;
    public boolean enterAdShown;
    /**
     * Produces the AppConfig view model on the first getValue, with its store, factory and
     * creation extras all drawn from the owner lazy built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * A task whose id is in this set is neither opened nor shown in a detail dialog; both paths
     * only log, and only when ResultUtils.isDebug returns true.
     */
    public final LinkedHashSet processingTaskIds;
    public final AdSlot primaryAdSlot;
    public final AdSlot secondaryAdSlot;
    /**
     * Created on first use by openTask, which launches the task intent through it.
     */
    public final LazyValue3 activityLauncher;
    /**
     * Handed to the adapter in onViewCreated.
     */
    public final DailyAdapterListener adapterListener;

    public DailyTaskFragment() {
        ViewModelOwnerFactory ownerSource = new ViewModelOwnerFactory(this, 10);
        // Wraps the owner source so the owner is resolved only when the view model is first
        // requested.
        LazyValue3 owner = CalendarUtil.lazyWithMode(LazyMode.NONE, new ViewModelOwnerFactory(ownerSource, 11));
        KClass viewModelClass = JvmClassMappingKt.getKotlinClass(AppConfig.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner, 0);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner);
        viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        new ArrayList<>();
        processingTaskIds = new LinkedHashSet<>();
        primaryAdSlot = AdSlotFactory.primary();
        secondaryAdSlot = AdSlotFactory.secondary();
        activityLauncher = CalendarUtil.lazy(new LambdaDispatcher(this, 18));
        adapterListener = new DailyAdapterListener(this);
    }

    /**
     * Rebuilds the grid for a new column count. Scrolling stops before the layout manager is
     * swapped, and the recycled view pool is cleared so the new layout does not reuse views cached
     * under the old one.
     */
    public static final void applyColumnCount(DailyTaskFragment fragment, int columns) {
        RecyclerView recyclerView = fragment.taskList;
        if (recyclerView == null) {
            Checks.throwUninitialized("rvTaskList");
            throw null;
        } else {
            recyclerView.stopScroll();
            RecyclerView recyclerView2 = fragment.taskList;
            if (recyclerView2 == null) {
                Checks.throwUninitialized("rvTaskList");
                throw null;
            } else {
                recyclerView2.setLayoutManager(fragment.createLayoutManager(columns));
                RecyclerView recyclerView3 = fragment.taskList;
                if (recyclerView3 == null) {
                    Checks.throwUninitialized("rvTaskList");
                    throw null;
                } else {
                    recyclerView3.getRecycledViewPool().clear();
                }
            }
        }
    }

    /**
     * Shows the non-cancelable detail dialog for taskId on the activity's fragment manager under
     * the tag "task_detail_dialog". Nothing happens when the task is processing or the fragment
     * has no activity.
     */
    public static final void showTaskDetailDialog(DailyTaskFragment fragment, String taskId) {
        if (fragment.processingTaskIds.contains(taskId)) {
            String msg = ErrorLogger.buildMessage("Task ", taskId, " is in processing.", "msg");
            if ((Boolean) ResultUtils.isDebug.invoke()) {
                Log.d("aS", msg);
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                TaskDetailDialogFragment dialog = TaskDetailDialogFactory.newInstance(null, taskId);
                dialog.setCancelable(false);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                dialog.show(fragmentManager, "task_detail_dialog");
            }
        }
    }

    /**
     * Opens a task's painting screen. With no activity it does nothing, and a processing task is
     * only logged. Otherwise it marks the task state under AppConfig's current task key, builds an
     * intent with the "module_detail" source that carries the task's date as "daily_date", and
     * launches it through activityLauncher.
     */
    public static void openTask(DailyTaskFragment fragment, PaintingTaskBrief task) {
        // Throws NullPointerException when fragment is null.
        fragment.getClass();
        Checks.checkNotNullParameter(task, "task");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String taskId = task.getId();
            if (fragment.processingTaskIds.contains(taskId)) {
                String msg = ErrorLogger.buildMessage("Task ", taskId, " is in processing.", "msg");
                if ((Boolean) ResultUtils.isDebug.invoke()) {
                    Log.d("aS", msg);
                }
            } else {
                fragment.getPaintingTaskViewModel();
                String taskId2 = task.getId();
                String taskKey = (String) AppConfig.taskKey.getValue();
                Checks.checkNotNullParameter(taskId2, "taskId");
                Checks.checkNotNullParameter(taskKey, "taskKey");
                ConfigHelper2 cacheHelper = ConfigHelper2.INSTANCE;
                // Flags the task in ConfigHelper2 under the current task key before the painting
                // screen is launched.
                ConfigHelper2.updateTaskState(taskId2, taskKey, true, false);
                PagedListAdapter taskAdapter = fragment.adapter;
                if (taskAdapter == null) {
                    Checks.throwUninitialized("paintingTaskAdapter");
                    throw null;
                } else {
                    PagedListAdapter differ = taskAdapter;
                    PagedList currentList = differ.getCurrentList();
                    if (currentList == null) {
                        currentList = differ.getCurrentList();
                    }
                    if (currentList != null) {
                        currentList.snapshot().indexOf(task);
                    }
                }
                if (fragment.taskList == null) {
                    Checks.throwUninitialized("rvTaskList");
                    throw null;
                } else {
                    int openDefault = PaintingTaskActivity.DEFAULT_VALUE;
                    Intent taskIntent = ConfigHelper.createTaskIntent(activity, task, "module_detail");
                    taskIntent.putExtra("daily_date", task.getDate());
                    ((ActivityLauncher) fragment.activityLauncher.getValue()).launch(taskIntent);
                }
            }
        }
    }

    /**
     * Returns the grid to the top whenever insets are applied, but only once the view exists.
     */
    @Override
    public final void onInsetsApplied() {
        if (this.taskList != null) {
            RecyclerView recyclerView = this.taskList;
            if (recyclerView == null) {
                Checks.throwUninitialized("rvTaskList");
                throw null;
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Builds a vertical grid (orientation 1) whose span sizes come from TaskSpanSizeLookup over
     * the adapter and the column count. The adapter must already exist, which is why onViewCreated
     * creates it before calling this.
     */
    public final GridLayoutManager createLayoutManager(int columns) {
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), columns);
        layoutManager2.setOrientation(1);
        Set items = PaintingTaskAdapter.ITEMS;
        PaintingTaskAdapter adapter = this.adapter;
        if (adapter == null) {
            Checks.throwUninitialized("paintingTaskAdapter");
            throw null;
        } else {
            layoutManager2.setSpanSizeLookup(new TaskSpanSizeLookup(adapter, columns));
            return layoutManager2;
        }
    }

    /**
     * Resolves the lazy AppConfig view model; the first call creates it.
     */
    public final AppConfig getPaintingTaskViewModel() {
        return (AppConfig) this.viewModelLazy.getValue();
    }

    /**
     * Opens a fresh calendar dialog on each call and reports the picked date to
     * CalendarDateListener. A null or blank preSelectDate leaves the dialog's own selection. The
     * dialog is shown on the child fragment manager under "calendar", and only while this fragment
     * is added.
     */
    public final void showCalendar(String preSelectDate) {
        CalendarDialogFragment.isShowing = true;
        this.calendarDialog = new CalendarDialogFragment();
        this.calendarDialog.listener = new CalendarDateListener(this);
        if (preSelectDate != null && !Strings.isBlank(preSelectDate)) {
            CalendarDialogFragment calendarFragment2 = this.calendarDialog;
            if (calendarFragment2 != null) {
                calendarFragment2.selectedDate = preSelectDate;
            }
        }
        if (this.isAdded()) {
            CalendarDialogFragment calendarFragment3 = this.calendarDialog;
            if (calendarFragment3 != null) {
                FragmentManager fragmentManager = this.getChildFragmentManager();
                calendarFragment3.show(fragmentManager, "calendar");
            }
        }
    }

    /**
     * Records taskId in the "prefTaskIdSetShownEnterAd" string set. The set is read, extended and
     * written back, so an id already present leaves it unchanged. The method then calls
     * GameDataSync.markUploadFailed with "type_shared_preference". Nothing is stored when there is
     * no activity.
     */
    public final void markEnterAdShown(String taskId) {
        Checks.checkNotNullParameter(taskId, "taskId");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            HashSet taskIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            taskIds.add(taskId);
            Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", taskIds);
            GameDataSync.markUploadFailed(activity, "type_shared_preference");
        }
    }

    /**
     * Creates the fragment-scoped view models and starts observing billing state, ad config, task
     * state and hint reward, each through a FragmentCallback whose second argument selects the
     * handler. These observers use the fragment, not its view, as lifecycle owner, so they outlive
     * view recreation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Activity activity = this.getActivity();
            // A missing activity aborts creation, and the exception leaves through rethrow without
            // being wrapped.
            if (activity == null) {
                throw new Exception("Invalid activity");
            }
            // ViewModelProvider(this) scopes each view model to this fragment, so a recreated view
            // gets the same instances.
            this.viewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            BillingViewModel billingvm = this.viewModel;
            FragmentCallback billingCallback = new FragmentCallback(this, 0);
            billingvm.state.observe(this, new ObserverWrapper(12, billingCallback));

            Application app = activity.getApplication();
            Checks.checkNotNullExpressionValue(app, "getApplication(...)");
            AdConfigViewModelFactory factory = new AdConfigViewModelFactory(app);
            LiveData configData = ((AdConfigViewModel) new ViewModelProvider(this, factory).get(AdConfigViewModel.class)).getConfig();
            configData.observe(this, new ObserverWrapper(12, new FragmentCallback(this, 1)));

            Application paintingApp = activity.getApplication();
            Checks.checkNotNullExpressionValue(paintingApp, "getApplication(...)");
            PaintingViewModelFactory paintingFactory = new PaintingViewModelFactory(paintingApp);
            PaintingConfigViewModel paintingConfigViewModel = (PaintingConfigViewModel) new ViewModelProvider(this, paintingFactory).get(PaintingConfigViewModel.class);

            Application dailyApp = activity.getApplication();
            Checks.checkNotNullExpressionValue(dailyApp, "getApplication(...)");
            ViewModelFactory dailyViewModelFactory = new ViewModelFactory(dailyApp);
            this.pageViewModel = (DailyViewModel) new ViewModelProvider(this, dailyViewModelFactory).get(DailyViewModel.class);

            LiveData taskState = ((TaskStateViewModel) new ViewModelProvider(this).get(TaskStateViewModel.class)).taskState;
            FragmentCallback taskStateCallback = new FragmentCallback(this, 2);
            taskState.observe(this, new ObserverWrapper(12, taskStateCallback));

            Application hintApp = activity.getApplication();
            Checks.checkNotNullExpressionValue(hintApp, "getApplication(...)");
            ApplicationViewModelFactory2 hintRewardViewModelFactory = new ApplicationViewModelFactory2(hintApp);
            HintRewardViewModel hintRewardViewModel = (HintRewardViewModel) new ViewModelProvider(this, hintRewardViewModelFactory).get(HintRewardViewModel.class);
            hintRewardViewModel.rewardState.observe(this, new ObserverWrapper(12, new FragmentCallback(this, 3)));
        } catch (Throwable thrown) {
            // The caught Throwable, checked or not, is rethrown unchanged; rethrow never returns,
            // so this throw statement itself is never reached.
            throw rethrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(LayoutIds.fragment_paint_color_daily, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both ad slots follow the fragment's lifecycle: paused in onPause, resumed in onResume,
        // destroyed here.
        primaryAdSlot.destroy();
        secondaryAdSlot.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        primaryAdSlot.pause();
        secondaryAdSlot.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = this.getActivity();
        // Resuming needs the activity, so the slots stay paused while the fragment is detached.
        if (activity != null) {
            primaryAdSlot.resume(activity);
            secondaryAdSlot.resume(activity);
        }
    }

    /**
     * Builds the grid in order: the adapter with adapterListener, a layout with 4 columns on
     * tablets or 2 otherwise, spacing, a scroll listener, placeholder rows, and then the observer
     * on the real task data. It also wires pull to refresh and the calendar button, and stores
     * that the Daily page was shown. With no activity the grid is left unset, and later calls that
     * need it throw.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logged each time the view is created, not once per fragment.
        Analytics.logEvent(AnalyticsDefaults.DEFAULT, "Daily_Page_onCreate");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.taskList = (RecyclerView) view.findViewById(Ids.task_list);
            this.adapter = new PaintingTaskAdapter(activity);
            this.adapter.listener = this.adapterListener;
            // The same count is also handed to TaskListObserver below.
            int columns = DeviceUtils.isTablet(activity) ? 4 : 2;
            RecyclerView recyclerView = this.taskList;
            if (recyclerView == null) {
                Checks.throwUninitialized("rvTaskList");
                throw null;
            } else {
                recyclerView.setLayoutManager(this.createLayoutManager(columns));
                RecyclerView recyclerView2 = this.taskList;
                if (recyclerView2 == null) {
                    Checks.throwUninitialized("rvTaskList");
                    throw null;
                } else {
                    int halfMargin = this
                            .getResources()
                            .getDimensionPixelSize(Dimens.task_brief_item_horizontal_half_margin);
                    recyclerView2.addItemDecoration(new GridSpacingDecoration(2, 0, halfMargin));
                    RecyclerView recyclerView3 = this.taskList;
                    if (recyclerView3 == null) {
                        Checks.throwUninitialized("rvTaskList");
                        throw null;
                    } else {
                        PaintingTaskAdapter adapter2 = this.adapter;
                        if (adapter2 == null) {
                            Checks.throwUninitialized("paintingTaskAdapter");
                            throw null;
                        } else {
                            recyclerView3.setAdapter(adapter2);
                            RecyclerView recyclerView4 = this.taskList;
                            if (recyclerView4 == null) {
                                Checks.throwUninitialized("rvTaskList");
                                throw null;
                            } else {
                                recyclerView4.addOnScrollListener(new TaskScrollListener(this));
                                getPaintingTaskViewModel();
                                ArrayList placeholders = new ArrayList<>();
                                Date date = new Date();
                                Locale locale = Locale.getDefault();
                                // Formatted as "yyyy-MM-dd" in the default locale, the same
                                // pattern scrollToDate matches against.
                                String today = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
                                Checks.checkNotNull(today);
                                // Placeholder entries dated today
                                placeholders.add(new PaintingTaskBrief("invalid_id", today));
                                // An empty id is the form scrollToDate treats as a month header
                                // entry.
                                placeholders.add(new PaintingTaskBrief("", today));
                                // Together with the two entries above, this gives 12 placeholders.
                                for (int i = 0; i < 10; i++) {
                                    placeholders.add(new PaintingTaskBrief("invalid_id", today));
                                }
                                BaseTaskListAdapter taskListAdapter = this.adapter;
                                if (taskListAdapter == null) {
                                    Checks.throwUninitialized("paintingTaskAdapter");
                                    throw null;
                                } else {
                                    // The placeholders go in before the observer is attached, so
                                    // the grid shows them until real data arrives.
                                    taskListAdapter.setItems(placeholders);
                                    // taskData holds a LiveData, and its current value is the
                                    // LiveData actually observed, so that value must not be null
                                    // at this point.
                                    LiveData taskData = (MutableLiveData) this
                                            .getPaintingTaskViewModel()
                                            .taskData
                                            .getValue();
                                    // With the view lifecycle owner, this observer is removed when
                                    // the view is destroyed, so a recreated view does not add a
                                    // second one.
                                    LifecycleOwner viewLifecycleOwner = this
                                            .getViewLifecycleOwner();
                                    TaskListObserver listener = new TaskListObserver(this, activity, columns, 1);
                                    taskData.observe(viewLifecycleOwner, new ObserverWrapper(12, listener));
                                    // The refresh layout is optional; without it, pull to refresh
                                    // is simply not wired.
                                    this.refreshLayout = (SwipeRefreshLayout) view.findViewById(Ids.refresh_layout);
                                    SwipeRefreshLayout refreshLayout = this.refreshLayout;
                                    if (refreshLayout != null) {
                                        refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 7));
                                    }
                                    this.loadingAd = (LoadingView) view.findViewById(Ids.loading_ad);
                                    // The calendar opens on the day of the painting in view.
                                    view.findViewById(R.id.tv_calendar).setOnClickListener(v -> showCalendar(visibleDate));
                                    // Written on every view creation; later views rewrite the same
                                    // value.
                                    Prefs.putBoolean(activity, "prefAlreadyShowDailyPage", true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts intent from fragment with bundle after first passing it to
     * BrandSafetyUtils.detectAdClick; a null intent is ignored.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent, bundle);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable leaves here unchanged and the method never
        // returns normally.
        throw (T) thrown;
    }


    /** Where the Daily page was opened from ("push" from a notification). */
    public static String source;

    /** The date of the first painting in view (TaskScrollListener), which the calendar opens on. */
    public String visibleDate;

    /** Loads the daily paintings again (pull to refresh, a painting's state changed). */
    public final void refresh() {
        // Does nothing while the fragment is detached.
        if (getActivity() != null) {
            getPaintingTaskViewModel().refresh();
        }
    }

    /** Scrolls the grid to the first painting of date ("yyyy-MM-dd"), or its month's header. */
    public final void scrollToDate(String date) {
        // Nothing scrolls before the view exists or when date is null.
        if (taskList == null || adapter == null || date == null) {
            return;
        }
        // Makes two passes. The first looks for an exact date match on a real painting, which has
        // a non-empty id. Only if that fails does the second look for a header (empty id) whose
        // year and month, joined with "-", prefix date. If neither pass matches, the grid stays
        // where it is.
        List briefs = adapter.getBriefs();
        for (int i = 0; i < briefs.size(); i++) {
            PaintingTaskBrief brief = (PaintingTaskBrief) briefs.get(i);
            if (date.equals(brief.getDate()) && !brief.getId().isEmpty()) {
                taskList.scrollToPosition(i);
                return;
            }
        }
        for (int i = 0; i < briefs.size(); i++) {
            PaintingTaskBrief brief = (PaintingTaskBrief) briefs.get(i);
            if (brief.getId().isEmpty() && date.startsWith(brief.getDateYear() + "-" + brief.getDateMonth() + "-")) {
                taskList.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * The task the Daily page was about to open; TaskListCallback2 clears it when the chosen task
     * is already finished and only its detail is shown.
     */
    public static PaintingTaskBrief pendingTask;
}
