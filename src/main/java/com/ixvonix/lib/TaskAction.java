/*
 * Packs small deferred actions into one class. The constructor stores a kind, a target and a
 * payload, and invoke later runs the matching branch. Branches register or remove listeners on a
 * shared registry, refresh the painting screen, run unlock and permission flows, and fade between
 * views. They also stop a living-video coordinator before launching a playback coroutine. Most
 * branches return Unit. Kinds 4 and 9 return a loaded list and an unstarted animator instead.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of thirteen unrelated actions chosen by kind; target and payload are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException.
 */
public final class TaskAction implements BannerListener {
    /**
     * The target and payload are held untyped and only cast inside the branch chosen by kind.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    // Runs the action selected by kind on target and payload.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.target;
                TextWatcherImpl textWatcherImpl = (TextWatcherImpl) this.payload;
                textView.removeTextChangedListener(textWatcherImpl);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                UnlockDialogFragment unlockDialog = (UnlockDialogFragment) this.target;
                Activity activity = unlockDialog.getActivity();
                // Without a host activity the whole unlock is skipped: nothing is recorded and
                // nothing is started.
                if (activity != null) {
                    UnlockedTaskStore store = UnlockedTaskStores.INSTANCE;
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    PaintingTaskBrief brief = (PaintingTaskBrief) this.payload;
                    // The brief is recorded as unlocked before the task-screen intent is built and
                    // started.
                    UnlockedTaskStore.markUnlocked(application, brief);
                    int requestCode = PaintingTaskActivity.requestCode;
                    // The intent carries the source tag "unlockBonus" and the brief's theme key,
                    // name and brief text. It also carries the brief's preview (both flags false)
                    // and its module key.
                    Intent intent = PaintingTaskIntents.createIntent(activity, brief, "unlockBonus", brief.getThemeKey(), brief.getThemeName(),
                            brief.getThemeBrief(), brief.getPreview(false, false), brief.getModuleKey());
                    ((IntentTracker) unlockDialog.intentTracker.getValue()).track(intent);
                    // The helper below is used, so a null intent is ignored rather than started.
                    startActivitySafely(unlockDialog, intent);
                    // After dismissal the activity is fetched again and null-checked before the
                    // unlock screen's host is finished.
                    unlockDialog.dismissAllowingStateLoss();
                    Activity hostActivity = unlockDialog.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                ListenerHost listenerHost = (ListenerHost) this.target;
                EventListener eventListener = (EventListener) this.payload;
                ListenerRegistry registry = (ListenerRegistry) listenerHost.registry;
                // The strong list and the weak map are guarded by separate locks, and the second
                // is taken only after the first is released. The two updates are therefore not
                // atomic together.
                synchronized (registry.listeners) {
                    registry.listeners.add(eventListener);
                }
                WeakListenerRegistry weakListeners = registry.weakListeners;
                int listenerKey = registry.listenerKey;
                synchronized (weakListeners.lock) {
                    // Listeners are grouped by the registry's key, and the first listener for a
                    // key creates its set.
                    Set set = (Set) ((LinkedHashMap) weakListeners.listenersByKey).get(listenerKey);
                    if (set == null) {
                        set = new LinkedHashSet<>();
                    }
                    // WeakReference compares by identity, so adding the same listener twice stores
                    // two weak entries.
                    set.add(new WeakReference<>(eventListener));
                    // The put is needed because a newly created set is not in the map yet. For an
                    // existing set it just stores the same set again.
                    Integer integer = listenerKey;
                    ((LinkedHashMap) weakListeners.listenersByKey).put(integer, set);
                }
                registry.logger.debug("Added listener " + eventListener);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                ListenerHost listenerHost2 = (ListenerHost) this.target;
                // The snapshot is taken on the calling thread. The DispatchRunnable carrying the
                // callback and the snapshot is posted to the host's handler, so it runs later on
                // that handler's thread.
                List snapshot = ((ListenerRegistry) listenerHost2.registry).dataSource.snapshot();
                ResultCallback resultCallback = (ResultCallback) this.payload;
                DispatchRunnable dispatchRunnable = new DispatchRunnable(23, resultCallback, snapshot);
                ((Handler) listenerHost2.handler).post(dispatchRunnable);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                ListenerHost listenerHost3 = (ListenerHost) this.target;
                ListenerRegistry listenerRegistry = (ListenerRegistry) listenerHost3.registry;
                List list = (List) this.payload;
                // Loads entries for the given list and wraps them with ActivityCollections.copyOf.
                // It then publishes that ArrayList and returns the same object as this action's
                // value.
                ArrayList copyOf = ActivityCollections.copyOf(listenerRegistry.dataSource.load(list));
                listenerRegistry.publish(copyOf);
                Object obj = copyOf;
                return obj;
            case 5:
                ListenerHost listenerHost4 = (ListenerHost) this.target;
                RemovableListener removableListener = (RemovableListener) this.payload;
                ListenerRegistry removalRegistry = (ListenerRegistry) listenerHost4.registry;
                // Only the first strong entry equal to the listener is removed, and the debug line
                // is logged only when one was found. Weak-entry removal runs either way, still
                // inside this lock.
                synchronized (removalRegistry.listeners) {
                    Iterator iterator = removalRegistry.listeners.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((RemovableListener) iterator.next(), removableListener)) {
                            iterator.remove();
                            removalRegistry.logger.debug("Removed listener " + removableListener);
                            break;
                        }
                    }
                    removalRegistry.weakListeners.remove(removalRegistry.listenerKey, removableListener);
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 6:
                TaskSection section = (TaskSection) this.target;
                PaintingTaskActivity taskActivity = (PaintingTaskActivity) this.payload;
                // A null section skips executing but still forces a redraw.
                if (section != null) {
                    PaintingTask task = taskActivity.paintingTask;
                    if (task != null) {
                        task.executeSection(section);
                    }
                    // With a section, a missing taskView throws before needsRedraw is set. Without
                    // one, the check below throws after it has been set.
                    if (taskActivity.taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView");
                        throw null;
                    }
                }
                taskActivity.needsRedraw = true;
                View taskView = taskActivity.taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                taskView.invalidate();
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 7:
                PaintingTaskActivity paintingActivity = (PaintingTaskActivity) this.target;
                PaintingTask currentTask = paintingActivity.paintingTask;
                // The group-activation check runs first. The palette, progress, redraw and toolbar
                // refreshes below run whether or not a group was activated.
                if (currentTask != null && currentTask.checkActivateGroup(true)) {
                    PaintingTaskActivity.onGroupActivated(paintingActivity, true);
                }
                paintingActivity.updatePalette();
                paintingActivity.updateProgress();
                paintingActivity.needsRedraw = true;
                View activityTaskView = paintingActivity.taskView;
                if (activityTaskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                activityTaskView.invalidate();
                paintingActivity.updateToolbar();
                PaintingTaskView paintingTaskView = paintingActivity.taskView;
                if (paintingTaskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                paintingTaskView.updateSections();
                // Developer option: keep painting random sections automatically.
                if (paintingActivity.autoPaint && DeveloperActivity.autoPaintEnabled) {
                    PaintingTask autoTask = paintingActivity.paintingTask;
                    if (autoTask != null) {
                        // When no section is returned, nothing is painted on this pass.
                        TaskSection nextSection = autoTask.randomlySelectUnexecutedSection();
                        if (nextSection != null) {
                            SectionPainter painter = paintingActivity.sectionPainter;
                            if (painter != null) {
                                boolean autoPaint = paintingActivity.autoPaint;
                                // Kind 7 casts its payload only here, so it is read only on the
                                // auto-paint path.
                                painter.paint(nextSection, (AdEventCallback) this.payload, autoPaint);
                            }
                        }
                    }
                }
                // This throws when paintingViewModel is unset, before paintingInfo is read.
                if (paintingActivity.paintingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                    throw null;
                }
                paintingActivity.paintingInfo.getAlreadyUseBucket();
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 8:
                String[] strArr = (String[]) this.target;
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.payload;
                // Permissions are requested only for a non-empty array. Request code 1001
                // identifies the result in the permission callback. All registered activities are
                // finished in either case.
                if (!(strArr.length == 0)) {
                    ActivityCompat.requestPermissions(paintingTaskListActivity, strArr, 1001);
                }
                ActivityRegistry.INSTANCE.finishAll();
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 9:
                int animationMode = PaintingTaskView.animationMode;
                TimestampHolder startTime = new TimestampHolder();
                // The start time is taken when the animator is built, not when it starts. The
                // update listener receives this holder.
                startTime.value = System.currentTimeMillis();
                // The keyframes 1, 0, 1, 0, 1 over 2000 ms make two full down-and-up cycles of 500
                // ms per segment.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 0.0F, 1.0F, 0.0F, 1.0F);
                PaintingTaskView longPressView = (PaintingTaskView) this.target;
                valueAnimator.addUpdateListener(new ViewUpdateListener(2, longPressView, startTime));
                valueAnimator.addListener(new ViewAnimatorListener((Context) this.payload, longPressView, valueAnimator, 1));
                valueAnimator.setDuration(2000L);
                // Returned without calling start(), so nothing animates until it is started
                // elsewhere.
                return valueAnimator;
            case 10:
                View it = (View) this.target;
                Intrinsics.checkNotNull(it);
                // Hides the target view and fades the payload view in from alpha 0 to 1 over 500
                // ms.
                it.setVisibility(View.GONE);
                Animation anim = new AlphaAnimation(0, 1);
                anim.setDuration(500L);
                // Keeps the alpha-0 start value applied before the first frame is drawn.
                anim.setFillBefore(true);
                View view = (View) this.payload;
                view.startAnimation(anim);
                view.setVisibility(View.VISIBLE);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 11:
                TaskDetailDialogFragment detailDialog = (TaskDetailDialogFragment) this.target;
                LivingVideoCoordinator coordinator = detailDialog.livingVideoCoordinator;
                if (coordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("livingVideoCoordinator");
                    throw null;
                }
                // The coordinator is stopped first. A TaskDetailPlayJob for the payload task then
                // runs in the dialog's lifecycle scope, which cancels it when that lifecycle is
                // destroyed. Unlike the default branch, this one passes an explicit dispatcher.
                coordinator.stop();
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(detailDialog), DispatcherHolder.dispatcher, null,
                        new TaskDetailPlayJob(detailDialog, (PaintingTask) this.payload, null), 2);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 12:
                ((TaskFinishedWithRecommendListActivity) this.target).onLivingVideoRequested();
                return Unit.INSTANCE;
            // Any kind outside 0 to 12, including negative values, ends up here.
            default:
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) this.target;
                LivingVideoCoordinator finishedCoordinator = finishedActivity.livingVideoCoordinator;
                if (finishedCoordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("livingVideoCoordinator");
                    throw null;
                }
                // Uses the same stop-then-launch order as kind 11, but in the finish activity's
                // scope with a RecommendPlayJob.
                finishedCoordinator.stop();
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(finishedActivity), null, null,
                        new RecommendPlayJob(finishedActivity, (PaintingTask) this.payload, null), 3);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
        }
    }
    /**
     * Any int is accepted. Kinds 0 to 12 select their own branch and every other value runs the
     * default branch.
     */
    public TaskAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The finish page's pending action for a wallpaper painting (LiveDataObserver kind 6, which
     * passes its own kind 2): once the page shows the painting (brief, id taskId), its living video
     * is asked for. It runs as kind 12.
     */
    public TaskAction(TaskFinishedWithRecommendListActivity activity, String taskId, PaintingTaskBrief brief, int kind) {
        this(12, activity, brief);
    }

    /**
     * Logs the call, returns early on a null intent and passes the intent to the ad-click check,
     * then starts it from the fragment. Fragment.startActivity throws if the fragment is not
     * attached.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
