/*
 * Serves as one adapter for many callbacks. Each instance pairs a kind code with a target object,
 * and each interface method casts target to the type its role needs and forwards to it; where
 * several roles share a method, kind picks the branch. The roles include passing view calls to an
 * ad frame layout, queuing crash-report work and analytics breadcrumbs, loading a banner after a
 * bid reply, posting loader results into LiveData, applying window insets and creating objects
 * reflectively. The static logger and reporter instances hold the SDK logger and event dispatcher
 * that the static helpers read. A target of the wrong type fails only when a method casts it.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TextInfo;
import com.norsalix.art.request.CountryConfigResponse;
import com.norsalix.art.request.ResultData;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind and target are set by the constructors; nothing checks that target's runtime type matches
 * the casts made by the methods that kind will reach.
 */
public final class BadgeCompletion implements ItemClickListener, AdComponentViewParentApi, OnApplyWindowInsetsListener, QuestFinisher, InstanceConstructor, ValueProvider, DTBAdCallback, CalendarListener, ResultObserver, EventListener2, BreadcrumbRegistrar, Callback, AnalyticsEventListener, SuccessContinuation, UpdateListener, InitializationCallback {
   /**
    * While logger's target is null, logDebug and logWarning do nothing at all.
    */
   public final static BadgeCompletion logger = new BadgeCompletion(1, false);
   /**
    * reporter's target gates dispatch: while it is null, dispatch only writes its debug line and
    * sends nothing.
    */
   public final static BadgeCompletion reporter = new BadgeCompletion(2, false);
   public volatile static BadgeCompletion cached;
   public final int kind;
   public Object target;

   private void discardUpdate(UpdateEvent event) {
   }

   private void skipUpdate(UpdateEvent event) {
   }

   private void dropUpdate(UpdateEvent event) {
   }

   /**
    * Copies every bundle entry into a nested parameters object. For example, name "open" with
    * bundle {id=5} gives {"name":"open","parameters":{"id":5}}. JSONObject.put throws
    * JSONException for a NaN or infinite number, which the caller must handle.
    */
   public static String buildEventJson(Bundle bundle, String name) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameters = new JSONObject();

      for (String key : bundle.keySet()) {
         parameters.put(key, bundle.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameters);
      return event.toString();
   }

   public static void reportError(IgniteErrorType errorType, Exception error) {
      // Turns the exception into parameter values, with null as the second argument, and hands
      // them to dispatch under errorType.
      dispatch(errorType, ErrorParamsBuilder.buildErrorParams(error, null));
   }

   public static void logWarning(String format, Object... args) {
      // The target is cast on every call, so it must hold the SDK logger type or be null.
      com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k)logger.target;
      if (igniteLogger != null) {
         igniteLogger.w(format, args);
      }

   }

   public static void dispatch(IgniteErrorType errorType, Object... params) {
      // This debug line is written even when no report can be sent.
      logDebug("%s : dispatching event", "IgniteEventDispatcher");
      if ((com.fyber.inneractive.sdk.ignite.events.wrappers.a)reporter.target != null) {
         // errorType is mapped to a report type; a type absent from the map is logged as missing
         // and produces no report.
         com.fyber.inneractive.sdk.network.t reportErrorType = com.fyber.inneractive.sdk.network.t.a(errorType);
         if (reportErrorType == null) {
            IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", errorType);
         } else {
            new com.fyber.inneractive.sdk.network.w(reportErrorType).a(params).a((String)null);
         }
      }
   }

   public static void logDebug(String format, Object... args) {
      com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k)logger.target;
      if (igniteLogger != null) {
         igniteLogger.d(format, args);
      }

   }

   /**
    * Used for the static logger and reporter, whose targets start null; the boolean is not stored.
    */
   public BadgeCompletion(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Handles a crash under the controller's monitor, so two crashing threads are handled one after
    * the other. A CrashTask stamped with the current time is chained onto the common worker, and
    * the crashing thread blocks until it finishes.
    */
   public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable error) {
      CrashController controller = (CrashController)this.target;
      synchronized(controller) {
         String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         long timestamp = System.currentTimeMillis();
         TaskWorker worker = (TaskWorker)controller.workers.commonWorker;
         CrashTask crashTask = new CrashTask(controller, timestamp, error, thread, settingsProvider);
         Task task;
         // Swapping tail under worker.lock keeps one chain: the crash task starts only after
         // everything queued before it has completed.
         synchronized(worker.lock) {
            task = worker.tail = worker.tail.continueWithTask(worker.executor, new ContinuationAdapter(crashTask, 19));
         }

         try {
            // A timeout is logged as a settings-fetch timeout and any other failure is logged with
            // its cause; in every case the method returns normally.
            TaskUtils.awaitResult(task);
         } catch (TimeoutException timeout) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception failure) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure);
         }
      }
   }

   /**
    * Each view-method override in this class passes its arguments unchanged to the
    * AdComponentFrameLayout held in target, through that class's static access$ methods.
    */
   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      AdComponentFrameLayout.access$101((AdComponentFrameLayout)this.target, widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void addView(View child) {
      AdComponentFrameLayout.access$901((AdComponentFrameLayout)this.target, child);
   }

   @Override
   public void onUpdate(UpdateEvent event) {
      int currentKind = this.kind;
   }

   /**
    * Writes an analytics event as a crash breadcrumb: "$A$:" plus the event JSON, stamped with the
    * milliseconds since core.startTime and submitted to the common worker. Nothing happens until
    * registerHandler has set target.
    */
   @Override
   public void onEvent(String name, Bundle params) {
      BreadcrumbHandler handler = (BreadcrumbHandler)this.target;
      if (handler != null) {
         try {
            String breadcrumb = "$A$:" + buildEventJson(params, name);
            CrashReporterCore core = handler.core;
            // Throws NullPointerException here if core is null, before the clock is read.
            core.getClass();
            long elapsed = System.currentTimeMillis() - core.startTime;
            ((TaskWorker)core.workers.commonWorker).submit(new BreadcrumbWriteTask(core, elapsed, breadcrumb, 0));
         } catch (JSONException e) {
            // A serialization failure drops only this one breadcrumb; later events are still
            // recorded.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }
      }

   }

   /**
    * Stores the handler that onEvent reads; a later call replaces the earlier one.
    */
   @Override
   public void registerHandler(BreadcrumbHandler handler) {
      this.target = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }

   }

   @Override
   public void onClose() {
      // Kind 11 reads the listener from a BadgeListFragment and every other kind reads it from a
      // BadgeQuestCollectedFragment. Both paths then finish the BadgeQuestActivity held in the
      // owner's questCompletion; a null listener or completion leaves the activity open.
      switch(this.kind) {
      case 11:
         QuestListener dialogListener = ((BadgeListFragment)this.target).holder;
         if (dialogListener != null) {
            BadgeCompletion dialogCompletion = dialogListener.owner.questCompletion;
            if (dialogCompletion != null) {
               ((BadgeQuestActivity)dialogCompletion.target).finish();
            }
         }
         return;
      default:
         QuestListener fragmentListener = ((BadgeQuestCollectedFragment)this.target).viewModelAdapter;
         if (fragmentListener != null) {
            BadgeCompletion fragmentCompletion = fragmentListener.owner.questCompletion;
            if (fragmentCompletion != null) {
               ((BadgeQuestActivity)fragmentCompletion.target).finish();
            }
         }
         return;
      }

   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Stays null unless the view fits system windows, so a view that does not fit records null
      // as its last insets.
      WindowInsetsCompat appliedInsets = null;
      switch(this.kind) {
      case 6:
         // Kind 6 handles an AppBarLayout, 16 an InsetsAwareLayout, 20 an EdgeToEdgeSheetDialog,
         // and any other kind a CollapsingToolbarLayout.
         AppBarLayout appBar = (AppBarLayout)this.target;
         appBar.getClass();
         if (appBar.getFitsSystemWindows()) {
            appliedInsets = insets;
         }

         // Only a change in the stored insets triggers the draw flag and a new layout pass; equal
         // insets return without work.
         if (!Objects.equals(LibraryFields.get(appBar, "lastInsets"), appliedInsets)) {
            LibraryFields.set(appBar, "lastInsets", appliedInsets);
            // The bar draws only when it has a status bar foreground and a top inset above 0. For
            // example, a top inset of 0 leaves willNotDraw true.
            appBar.setWillNotDraw(!(appBar.getStatusBarForeground() != null && (Integer)LibraryFields.call(appBar, "getTopInset") > 0));
            appBar.requestLayout();
         }
         // Kind 6 passes the insets on unconsumed, unlike the default branch.
         return insets;
      case 16:
         int insetLeft = insets.getSystemWindowInsetLeft();
         InsetsAwareLayout layout = (InsetsAwareLayout)this.target;
         // Only left, top and right are copied before applyInsets runs; the bottom inset is not
         // read.
         layout.insetLeft = insetLeft;
         layout.insetTop = insets.getSystemWindowInsetTop();
         layout.insetRight = insets.getSystemWindowInsetRight();
         layout.applyInsets();
         return insets;
      case 20:
         EdgeToEdgeSheetDialog dialog = (EdgeToEdgeSheetDialog)this.target;
         // The old callback is removed before a new one is built from the fresh insets, so the
         // behavior never keeps one made from earlier insets.
         if (dialog.edgeToEdgeCallback != null) {
            BottomSheetBehavior oldBehavior = dialog.behavior;
            EdgeToEdgeCallback oldCallback = dialog.edgeToEdgeCallback;
            oldBehavior.removeBottomSheetCallback(oldCallback);
         }

         dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
         // The new callback is applied to the dialog's window at once, before it is registered for
         // sheet state changes.
         dialog.edgeToEdgeCallback.applyToWindow(dialog.getWindow());
         BottomSheetBehavior behavior = dialog.behavior;
         EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
         // addBottomSheetCallback checks contains first, so the same callback is not registered twice.
         behavior.addBottomSheetCallback(callback);
         return insets;
      default:
         CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)this.target;
         toolbarLayout.getClass();
         if (toolbarLayout.getFitsSystemWindows()) {
            appliedInsets = insets;
         }

         if (!Objects.equals(LibraryFields.get(toolbarLayout, "lastInsets"), appliedInsets)) {
            LibraryFields.set(toolbarLayout, "lastInsets", appliedInsets);
            toolbarLayout.requestLayout();
         }
         // Returns the insets consumed, while every other branch returns them unchanged.
         return insets.consumeSystemWindowInsets();
      }
   }

   @Override
   public void addView(View child, int index) {
      AdComponentFrameLayout.access$1001((AdComponentFrameLayout)this.target, child, index);
   }

   @Override
   public void onSuccess(DTBAdResponse dtbAdResponse) {
      // Either outcome of the bid request ends in loadAd. A reply is attached here under
      // amazon_ad_response, and a failure is attached in onFailure under amazon_ad_error.
      Checks.checkNotNull(dtbAdResponse, "dtbAdResponse");
      MaxAdView adView = (MaxAdView)this.target;
      adView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
      adView.loadAd();
   }

   @Override
   public void addView(View child, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$1101((AdComponentFrameLayout)this.target, child, params);
   }

   @Override
   public void addView(View child, int width, int height) {
      AdComponentFrameLayout.access$1201((AdComponentFrameLayout)this.target, child, width, height);
   }

   @Override
   public void bringChildToFront(View child) {
      AdComponentFrameLayout.access$501((AdComponentFrameLayout)this.target, child);
   }

   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$801((AdComponentFrameLayout)this.target, child, index, params);
   }

   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$001((AdComponentFrameLayout)this.target, params);
   }

   @Override
   public void onInitializeSuccess() {
      ((InitializationCompleteCallback)this.target).onInitializationSucceeded();
   }

   @Override
   public Object construct() {
      // Kind 25 hands the Class in target to InstanceAllocator, wrapping any failure in a
      // RuntimeException that suggests an InstanceCreator, a TypeAdapter or a no-args constructor.
      // Every other kind calls the Constructor in target with no arguments.
      switch(this.kind) {
      case 25:
         Class type = (Class)this.target;

         try {
            return InstanceAllocator.INSTANCE.allocate(type);
         } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
         }
      default:
         Constructor constructor = (Constructor)this.target;

         try {
            return constructor.newInstance((Object[])null);
         } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
         } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped, so the RuntimeException's cause is
            // that exception and not the InvocationTargetException.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.getCause());
         } catch (IllegalAccessException e) {
            CalendarUtil recordHelper = ReflectionHelper.recordHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
         }
      }
   }

   @Override
   public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
      AdComponentFrameLayout.access$401((AdComponentFrameLayout)this.target, measuredWidth, measuredHeight);
   }

   @Override
   public Object get() {
      // The provider's get runs first, so an exception it throws stops the loader from being
      // created.
      Picasso picasso = (Picasso)((PicassoProvider)this.target).get();
      return new PicassoImageLoader();
   }

   @Override
   public void onFailure(AdError adError) {
      Checks.checkNotNull(adError, "adError");
      String message = "loadMaxBanner request dtb ad parameter failed: " + adError.getMessage();
      Checks.checkNotNull(message, "msg");
      // The message is logged only when the debug flag is on; the ad still loads, with the error
      // attached.
      if ((Boolean)DebugFlags.isDebug.invoke()) {
         Log.d("BannerAdView", message);
      }

      MaxAdView adView = (MaxAdView)this.target;
      adView.setLocalExtraParameter("amazon_ad_error", adError);
      adView.loadAd();
   }

   /**
    * Walks target's list of trim-path contents from last to first, skips null or hidden entries,
    * and trims path with each one. Start and end arrive in percent and offset in degrees. For
    * example, start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
    */
   public void applyPath(Path path) {
      ArrayList contents = (ArrayList)this.target;

      for(int i = contents.size() - 1; i >= 0; --i) {
         TrimPathContent trimPath = (TrimPathContent)contents.get(i);
         PathMeasure pathMeasure = PathUtils.pathMeasure;
         if (trimPath != null && !trimPath.isHidden()) {
            PathUtils.applyTrimPath(path, ((FloatKeyframeAnimation)trimPath.getStart()).getFloatValue() / 100.0F, ((FloatKeyframeAnimation)trimPath.getEnd()).getFloatValue() / 100.0F, ((FloatKeyframeAnimation)trimPath.getOffset()).getFloatValue() / 360.0F);
         }
      }

   }

   public void scrollToDate(CalendarDay day) {
      LazyValue statusFilter = AppConfig.lazyHolder;
      // The chosen day is stored before the search, so it is kept even when no item matches.
      AppConfig.selectedDate = day.getTimeMillis();
      String date = AppUtils.formatDateOrDefault(2, day.getTimeMillis(), "");
      BibleDailyFragment fragment = (BibleDailyFragment)this.target;
      // Finds the index of the first item whose date string equals the day formatted with flag 2.
      // For example, items dated a, b, c searched for b give position 1, and no match gives -1,
      // which skips all scrolling.
      Iterator iterator = fragment.getListAdapter().items.iterator();
      int position = 0;

      while(true) {
         if (!iterator.hasNext()) {
            position = -1;
            break;
         }

         if (Checks.areEqual(((PaintingTaskBrief)iterator.next()).getDate(), date)) {
            break;
         }

         ++position;
      }

      if (position >= 0) {
         // The app bar is collapsed unless the date equals formatDateOrDefault(3, 0L, "") (the pattern argument is replaced by flag 2).
         if (!date.equals(AppUtils.formatDateOrDefault(3, 0L, ""))) {
            FragmentBibleDailyBinding binding = fragment.binding;
            // A null binding ends the call by throwing, before anything scrolls.
            if (binding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            ((AppBarLayout)binding.appBar).setExpanded(false);
         }

         // The binding is read again because the collapse branch is skipped for the one special
         // date.
         FragmentBibleDailyBinding listBinding = fragment.binding;
         if (listBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
         }

         ((RecyclerView)listBinding.dailyList).scrollToPosition(position);
      }

   }

   @Override
   public void onError(Throwable error) {
      // Kind 3 posts to the daily-filter LiveData, kind 9 to the badge-list LiveData, and any
      // other kind to the single-badge LiveData. The resource has ERROR state, null data and the
      // throwable's message; the debug log tag also differs by kind.
      int currentKind = this.kind;
      Checks.checkNotNull(error, "e");
      switch(currentKind) {
      case 3:
         if ((Boolean)DebugFlags.isDebug.invoke()) {
            Log.w("n0", "filterDaily onError", error);
         }

         ((DailyFilterLoader)this.target).liveData.postValue(new Resource(LoadState.ERROR, null, error.getMessage()));
         return;
      case 9:
         if ((Boolean)DebugFlags.isDebug.invoke()) {
            Log.w("F6", "refreshBadgeList onError", error);
         }

         ((BadgeDataLoader)this.target).badgeLiveData.postValue(new Resource(LoadState.ERROR, null, error.getMessage()));
         return;
      default:
         if ((Boolean)DebugFlags.isDebug.invoke()) {
            Log.w("v7", "refreshBadge onError", error);
         }

         ((BadgeLoader)this.target).badgeLiveData.postValue(new Resource(LoadState.ERROR, null, error.getMessage()));
         return;
      }

   }

   public void onCalendarGuideClick(CalendarDate date) {
      // Logs the click, then reaches the DailyTaskFragment through the dialog's listener. A null
      // listener or a null list means nothing beyond the log.
      Analytics analytics = AnalyticsDefaults.instance;
      ErrorLogger.logEvent("button", "Date", "Daily_Calendar_GuideDialog_onClick");
      EventDispatcher dispatcher = ((CalendarGuideDialog)this.target).listener;
      if (dispatcher != null) {
         DailyTaskFragment fragment = (DailyTaskFragment)dispatcher.target;
         PagedListAdapter adapter = fragment.adapter;
         // A null adapter ends the click by throwing, before the list is read.
         if (adapter == null) {
            Checks.throwUninitialized("paintingTaskAdapter");
            throw null;
         }

         // The shown snapshot when there is one, else the paged list. When both are null, the
         // click does nothing further.
         List items = adapter.getCurrentList();

         if (items != null) {
            Iterator iterator = items.iterator();
            int position = 0;

            while(true) {
               if (!iterator.hasNext()) {
                  position = -1;
                  break;
               }

               PaintingTaskBrief brief = (PaintingTaskBrief)iterator.next();
               // An item with the right date but a null or blank id is passed over, and the search
               // goes on to later items.
               if (Checks.areEqual(brief.getDate(), date.getDate()) && !StringChecks.isNullOrBlank(brief.getId())) {
                  break;
               }

               ++position;
            }

            if (position != -1) {
               RecyclerView taskList = fragment.taskList;
               if (taskList == null) {
                  Checks.throwUninitialized("rvTaskList");
                  throw null;
               }

               // On a match the list scrolls smoothly and the calendar dialog, when one exists, is
               // closed; with no match the dialog stays open.
               taskList.smoothScrollToPosition(position);
               CalendarDialogFragment calendarDialog = fragment.calendarDialog;
               if (calendarDialog != null) {
                  // dismissAllowingStateLoss lets the close go ahead even after the fragment state
                  // has been saved.
                  calendarDialog.dismissAllowingStateLoss();
               }
               return;
            }
            return;
         }
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasWindowFocus) {
      AdComponentFrameLayout.access$601((AdComponentFrameLayout)this.target, hasWindowFocus);
   }

   /**
    * Runs once app settings are available. Null settings give an already-finished task with a null
    * result, so no reports are sent at crash time.
    */
   @Override
   public Task then(Object settings) {
      Task task;
      if ((AppSettings)settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         task = Tasks.forResult(null);
      } else {
         Task[] tasks = new Task[2];
         CrashTask crashTask = (CrashTask)this.target;
         // Starts the controller's report task and sends pending reports on the common worker.
         // Tasks.whenAll completes only after both tasks finish, and it fails if either one fails.
         tasks[0] = CrashController.startReportTask(crashTask.controller);
         CrashController controller = crashTask.controller;
         tasks[1] = controller.reportManager.sendReports(null, (TaskWorker)controller.workers.commonWorker);
         task = Tasks.whenAll(tasks);
      }

      return task;
   }

   @Override
   public void onAttachedToWindow() {
      AdComponentFrameLayout.access$201((AdComponentFrameLayout)this.target);
   }

   /**
    * Binds a target to a kind; the caller must pass the type that the methods for that kind
    * expect.
    */
   public BadgeCompletion(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      int currentKind = this.kind;
      Checks.checkNotNull(call, "call");
      // Kind 24 falls back to the default text, so observers still receive a value. Other kinds
      // only log the failure, and only when the debug flag is on.
      if (currentKind == 24) {
         Checks.checkNotNull(t, "t");
         ((TextInfoLoader)this.target).liveData.setValue(TextInfoLoader.defaultText());
      } else {
         List pending = CountryConfigFetcher.items;
         // t may be null here, and the message then ends in "null".
         String message = "fetchCountryConfig postEvent onFailure " + (t != null ? t.getMessage() : null);
         Checks.checkNotNull(message, "msg");
         if ((Boolean)DebugFlags.isDebug.invoke()) {
            Log.d("Ri", message);
         }
      }

   }

   /**
    * Kind 23 starts target as an empty ArrayList and every other kind as an empty HashSet, so each
    * instance gets its own collection.
    */
   public BadgeCompletion(int kind) {
      this.kind = kind;
      switch(kind) {
      case 23:
         this.target = new ArrayList<>();
         return;
      default:
         this.target = new HashSet<>();
         return;
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      // Kind 24 sets the text from the response body, and falls back to the default text when the
      // body, its data or its text is null. LiveData.setValue must run on the main thread.
      if (this.kind == 24) {
         Checks.checkNotNull(call, "call");
         Checks.checkNotNull(response, "response");
         MutableLiveData liveData = ((TextInfoLoader)this.target).liveData;
         ResultData result = (ResultData)response.body();
         TextInfo info;
         String text;
         if (result == null || (info = (TextInfo)result.data) == null || (text = info.getText()) == null) {
            text = TextInfoLoader.defaultText();
         }

         liveData.setValue(text);
      } else {
         CountryConfigResponse config;
         // For other kinds, a null response and a null body are treated the same way. A Retrofit
         // error status also yields a null body, so it reaches the sink as the "requestResult is
         // null" failure.
         if (response != null) {
            config = (CountryConfigResponse)response.body();
         } else {
            config = null;
         }

         RecommendSink sink = (RecommendSink)this.target;
         if (config == null) {
            sink.fail(new RuntimeException("requestResult is null"));
         } else {
            sink.deliver(config);
         }
      }

   }

   @Override
   public void onSuccess(Object result) {
      // Uses the same kind split as onError: kind 3 carries a List, kind 9 a BadgeList, and others
      // a single Badge. Each is posted with SUCCESS state and no message.
      switch(this.kind) {
      case 3:
         List list = (List)result;
         Checks.checkNotNull(list, "list");
         ((DailyFilterLoader)this.target).liveData.postValue(new Resource(LoadState.SUCCESS, list, null));
         return;
      case 9:
         BadgeList badgeList = (BadgeList)result;
         Checks.checkNotNull(badgeList, "list");
         ((BadgeDataLoader)this.target).badgeLiveData.postValue(new Resource(LoadState.SUCCESS, badgeList, null));
         return;
      default:
         Badge badge = (Badge)result;
         Checks.checkNotNull(badge, "badge");
         ((BadgeLoader)this.target).badgeLiveData.postValue(new Resource(LoadState.SUCCESS, badge, null));
         return;
      }

   }

   @Override
   public void onVisibilityChanged(View changedView, int visibility) {
      AdComponentFrameLayout.access$701((AdComponentFrameLayout)this.target, changedView, visibility);
   }

   @Override
   public void onDetachedFromWindow() {
      AdComponentFrameLayout.access$301((AdComponentFrameLayout)this.target);
   }

   /**
    * Fixes kind 29 for the crash-report continuation in then; name is not stored.
    */
   public BadgeCompletion(CrashTask crashTask, String name) {
      this.kind = 29;
      this.target = crashTask;
   }

   /** The SDK failed to start: the mediation callback in target is told, with the error's message. */
   @Override
   public void onInitializeError(com.google.android.gms.ads.AdError error) {
      ((InitializationCompleteCallback)this.target).onInitializationFailed(error.getMessage());
   }
}
