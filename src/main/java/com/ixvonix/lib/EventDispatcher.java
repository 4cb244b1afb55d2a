/*
 * Routes many unrelated callbacks through one class. The int type given at construction picks,
 * inside each switching method, which class target is cast to and what is done with it.
 * Asynchronous results come in through onSuccess, onError and onComplete. They leave as LiveData
 * Resource values with a SUCCESS or ERROR state, as calls on a sink or Callback1, or as the same
 * call on a chained EventDispatcher. Click, reward, preference and resource callbacks cast target
 * to one fixed class whatever the type, so a dispatcher must be built with a type and target that
 * match the interface it is registered as.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ResourceStatus;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zendesk.classic.messaging.MessagingActivity;

/**
 * Multi-purpose callback; {@link #type} selects which behaviour applies to {@link #target}.
 */
public final class EventDispatcher implements ValueProvider, DataTaskRestarter, ItemClickListener, LifecycleListener, SingleResultObserver, Checkable, OnCompleteListener, CompletionObserver, OnUserEarnedRewardListener, AttachmentListener {
    /**
     * Fixed at construction. Any value a switch does not list falls into its default branch:
     * onError with type 26 posts to a MultiTaskCallback, but type 0 reaches the default and hands
     * FALSE to a Callback1.
     */
    public final int type;
    /**
     * Every method casts this to the class its branch expects, so a mismatched target throws
     * ClassCastException at the cast rather than failing silently.
     */
    public Object target;

    /**
     * Leaves target null, so methods that dereference it, such as isChecked, throw
     * NullPointerException until it is assigned.
     */
    public EventDispatcher() {
        this.type = 29;
    }

    private final void ignoreH(Cancelable cancelable) {
    }

    private final void ignoreI(Cancelable cancelable) {
    }

    private final void ignoreJ(Cancelable cancelable) {
    }

    private final void ignoreK(Cancelable cancelable) {
    }

    private final void ignoreL(Cancelable cancelable) {
    }

    private final void ignoreN(Cancelable cancelable) {
    }

    private final void ignoreO(Cancelable cancelable) {
    }

    @Override
    public void onSubscribe(Cancelable cancelable) {
        int currentType = this.type;
    }

    @Override
    public void onStart() {
        // The target must be the task list activity, because it serves both as the Context for
        // starting the browser and for the fallback toast.
        PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.target;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            int marker = SettingsActivity.INIT_MARKER;
            intent.setData(Uri.parse("https://docs.example/privacy.html"));
            // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
            // intent for the URI, which sends control to the toast below.
            startActivityWithSafeDk(paintingTaskListActivity, intent);
        } catch (ActivityNotFoundException unused) {
            int marker = ResourceHolder.INIT_MARKER;
            // Reached only when no browser resolved the intent; nothing is retried.
            ToastHelper.makeText(StringIds.toast_message_no_browser, paintingTaskListActivity, 0).show();
        }
    }

    @Override
    public void onStop() {
        boolean initialized = Prefs.initialized;
        PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.target;
        // Writes the agreement as true without reading the old value, so repeated calls just
        // rewrite the same flag before the shared-preference tag is passed to GameDataSync.
        Prefs.putBoolean(paintingTaskListActivity, "prefPrivacyPolicyDialogAgreed", true);
        LazyValue3 syncState = GameDataSync.syncStateLazy;
        GameDataSync.markUploadFailed(paintingTaskListActivity, "type_shared_preference");
    }

    @Override
    public boolean isChecked() {
        // Type 12 reads ToggleOption.checked; every other type reads ToggleItem.checked, so a
        // dispatcher built for another role throws ClassCastException here.
        switch (this.type) {
            case 12:
                return ((ToggleOption) this.target).checked;
            default:
                return ((ToggleItem) this.target).checked;
        }
    }

    public void putEntry() {
        // The target is an EntryHolder carrying the registry in target, the key in extra and the
        // value in arg, and the value is stored under the key's name. Types 18 and 20 require the
        // value to be a PrimaryEntry, and 19 and every other type require a SecondaryEntry; the
        // cast is the only difference between branches.
        switch (this.type) {
            case 18:
                {
                    EntryHolder holder = (EntryHolder) this.target;
                    ((EntryRegistry) holder.target).entries.put(((EntryKey) holder.extra).name, (PrimaryEntry) holder.arg);
                    return;
                }
            case 19:
                {
                    EntryHolder holder = (EntryHolder) this.target;
                    ((EntryRegistry) holder.target).entries.put(((EntryKey) holder.extra).name, (SecondaryEntry) holder.arg);
                    return;
                }
            case 20:
                {
                    EntryHolder holder = (EntryHolder) this.target;
                    ((EntryRegistry) holder.target).entries.put(((EntryKey) holder.extra).name, (PrimaryEntry) holder.arg);
                    return;
                }
            default:
                {
                    EntryHolder holder = (EntryHolder) this.target;
                    ((EntryRegistry) holder.target).entries.put(((EntryKey) holder.extra).name, (SecondaryEntry) holder.arg);
                    return;
                }
        }
    }

    public void onInterruptedByNewAnim() {
        int marker = PaintingTaskView.INIT_MARKER;
        // isLogEnabled returns an Object that is unboxed to a boolean on every call, so logging
        // follows the flag's current value.
        if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskView", "onInterruptedByNewAnim");
        }
        // Forwards along a chain of dispatchers until one has a null target, which ends the chain.
        // A non-null target that is not an EventDispatcher throws ClassCastException.
        EventDispatcher eventDispatcher = (EventDispatcher) this.target;
        if (eventDispatcher != null) {
            eventDispatcher.onInterruptedByNewAnim();
        }
    }

    public void onInterruptedByUser() {
        int marker = PaintingTaskView.INIT_MARKER;
        if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskView", "onInterruptedByUser");
        }
        EventDispatcher eventDispatcher = (EventDispatcher) this.target;
        if (eventDispatcher != null) {
            eventDispatcher.onInterruptedByUser();
        }
    }

    @Override
    public Object get() {
        // Each call asks the wrapped provider again and wraps the result in a new
        // ResourcesWrapper, so two calls never return the same wrapper object.
        Resources resources = (Resources) ((ValueProvider) this.target).get();
        return new ResourcesWrapper(resources);
    }

    @Override
    public void restartDataTasks(RecommendSink recommendSink) {
        // Wall-clock start time, used only for the elapsed milliseconds in the debug message.
        long currentTimeMillis = System.currentTimeMillis();
        PrecacheRequest precacheRequest = (PrecacheRequest) this.target;
        // A task that already has a resource has its resource status reset to None before its
        // execute status is set to Processing.
        if (precacheRequest.hasResource()) {
            ApplicationHolder applicationHolder = ApplicationHolder.instance;
            ResourceStatus resourceStatus = ResourceStatus.None;
            ApplicationHolder.updateResourceStatus(precacheRequest.taskId, resourceStatus);
        }
        precacheRequest.task.setGoogEyeShowCount(0);
        ApplicationHolder applicationHolder2 = ApplicationHolder.instance;
        ExecuteStatus executeStatus = ExecuteStatus.Processing;
        int sectionCount = precacheRequest.task.getSectionCount();
        // The returned long decides the outcome reported below: 0 or more means success, so s = 0
        // yields true and s = -1 yields false.
        long s = ApplicationHolder.updateExecuteStatus(precacheRequest.taskId, "", executeStatus, sectionCount, -1, 0);
        PrecacheCompanion companion = PrecacheRequest.companion;
        String str = Strings.concat(System.currentTimeMillis() - currentTimeMillis, "Restart executed data tasks ", " ms", "msg");
        if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskResource", str);
        }
        // The sink is told the result only after logging; it gets true exactly when s is not
        // negative.
        recommendSink.onResult(s >= 0);
    }

    @Override
    public void onComplete(Task task) {
        // Only successful tasks are forwarded. A failed or cancelled task makes isSuccessful false
        // and produces no call on the receiver at all.
        if (task.isSuccessful()) {
            String str = ((TaskResult) task.getResult()).value;
            ((ValueReceiver) this.target).accept(str);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Each type pairs with the same target class it uses in onSuccess. Types 4, 9, 14 and 26
        // post an ERROR Resource with null data and the throwable's message, which may itself be
        // null. postValue delivers on the main thread, and several posts before it runs leave only
        // the last one.
        switch (this.type) {
            case 4:
                {
                    PagedList.Config config = ModuleListener.pageConfig;
                    if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                        Log.w("EN", "filterTaskList onError", th);
                    }
                    ((ModuleListener) this.target).result.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                    return;
                }
            case 7:
                {
                    String str = "retrieveCollectAndTagListAsync error " + th;
                    if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                        Log.w("PaintingTaskHelper", str);
                    }
                    ((RecommendSink) this.target).fail(th);
                    return;
                }
            case 9:
                {
                    PagedList.Config config = PaintingTaskListResource.pageConfig;
                    if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                        Log.w("PaintingTaskListRes", "filterTaskList onError", th);
                    }
                    ((PaintingTaskListResource) this.target).result.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                    return;
                }
            case 14:
                {
                    MutableLiveData result = ((RecommendRequest) this.target).result;
                    String message = th.getMessage();
                    result.postValue(new Resource(LoadState.ERROR, null, message));
                    return;
                }
            case 17:
                {
                    LazyValue3 syncState = GameDataSync.syncStateLazy;
                    String str = "logOut onError " + th.getMessage();
                    if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                        Log.d("r50", str);
                    }
                    ((SessionHandle) this.target).release();
                    return;
                }
            case 26:
                if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                    Log.w("j40", "fetch server data onError", th);
                }
                ((MutableLiveData) ((MultiTaskCallback) this.target).primary).postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            default:
                {
                    Boolean bool = Boolean.FALSE;
                    ((Callback1) this.target).invoke(bool);
                    return;
                }
        }
    }

    @Override
    public void onSelectDocumentClicked() {
        MessagingActivity messagingActivity = (MessagingActivity) this.target;
        PhotoHost photoHost = messagingActivity.l;
        String[] strArr = MessagingActivity.m;
        ActivityResultLauncher activityResultRegistry$register$2 = photoHost.documentPicker;
        // If the picker was never registered, throwUninitialized is called with its name, and the
        // throw after it keeps launch from ever running on a null launcher.
        if (activityResultRegistry$register$2 == null) {
            NullChecks.throwUninitialized("documentPicker");
            throw null;
        }
        activityResultRegistry$register$2.launch(strArr);
    }

    @Override
    public void onSelectMediaClicked() {
        ((MessagingActivity) this.target).l.pickMedia();
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 4:
                {
                    PagedList pagedList = (PagedList) obj;
                    ((ModuleListener) this.target).result.postValue(new Resource(LoadState.SUCCESS, pagedList, null));
                    return;
                }
            case 7:
                {
                    List list = (List) obj;
                    ((RecommendSink) this.target).onSuccess(list);
                    return;
                }
            case 9:
                {
                    PagedList pagedList = (PagedList) obj;
                    ((PaintingTaskListResource) this.target).result.postValue(new Resource(LoadState.SUCCESS, pagedList, null));
                    return;
                }
            case 14:
                {
                    RecTaskBriefList recTaskBriefList = (RecTaskBriefList) obj;
                    ((RecommendRequest) this.target).result.postValue(new Resource(LoadState.SUCCESS, recTaskBriefList, null));
                    return;
                }
            default:
                {
                    ServerData serverData = (ServerData) obj;
                    ((MutableLiveData) ((MultiTaskCallback) this.target).primary).postValue(new Resource(LoadState.SUCCESS, serverData, null));
                    return;
                }
        }
    }

    @Override
    public void onTakePhotoClicked() {
        MessagingActivity messagingActivity = (MessagingActivity) this.target;
        // The URI for the picture is created and stored on the activity before the permission
        // check, so it is already kept when the permission request below is answered.
        messagingActivity.b = messagingActivity.i.createUriToSaveTakenPicture();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera is allowed. Otherwise
        // the permission is requested with request code 1001, and no photo is taken in this call.
        if (ContextCompat.checkSelfPermission(messagingActivity.j.a, "android.permission.CAMERA") == 0) {
            messagingActivity.l.takePhoto(messagingActivity.b);
        } else {
            ActivityCompat.requestPermissions(messagingActivity.j.a, new String[]{"android.permission.CAMERA"}, 1001);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem is not read; type 22 forwards to a RewardedAdHolder's listener, and any
        // other type to a RewardedInterstitialHolder's.
        switch (this.type) {
            case 22:
                ((RewardedAdHolder) this.target).listener.onUserEarnedReward();
                return;
            default:
                ((RewardedInterstitialHolder) this.target).listener.onUserEarnedReward();
                return;
        }
    }

    public SettingsResult parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, and that exception
        // propagates to the caller.
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 selects SettingsHelper(18). Any other value, for example 2, logs an error
        // and falls back to SettingsHelper(10), and the target is passed to whichever one is
        // chosen.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new SettingsHelper(10);
        } else {
            transform = new SettingsHelper(18);
        }
        return transform.buildFromJson((SettingsHelper) this.target, json);
    }

    public void subscribeActual(StreamObserver observer) {
        SubscriptionEmitter emitter = new SubscriptionEmitter(observer);
        // The observer receives the emitter before the source is subscribed, so it can dispose it
        // even before any emission.
        observer.onSubscribe(emitter);
        try {
            ((EmissionSource) this.target).subscribe(emitter);
        } catch (Throwable th) {
            // Fatal throwables are rethrown; only the others are routed to the observer or the
            // error hooks.
            ExceptionHelper.rethrowIfFatal(th);
            Object current = emitter.get();
            DisposableState disposed = DisposableState.DISPOSED;
            // getAndSet swaps in DISPOSED atomically, so only one caller sees a non-disposed
            // previous value and delivers onError, at most once.
            if (current != disposed) {
                Cancelable previous = (Cancelable) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        ((StreamObserver) emitter.downstream).onError(th);
                    } finally {
                        // The finally disposes the previous resource even if onError throws;
                        // previous is null when no resource was ever set on the emitter.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                    return;
                }
            }
            // Already disposed: the error can no longer be delivered downstream.
            ErrorHooks.onError(th);
        }
    }

    /**
     * The caller must pair i with a target of the class that the branches for i cast to.
     */
    public EventDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public EventDispatcher(Field field) {
        this.type = 25;
        this.target = field;
        // Access checks are suppressed once here, so later reflective use of the field can reach
        // private members.
        field.setAccessible(true);
    }

    @Override
    public void onComplete() {
        // Type 11 forwards along the dispatcher chain like the interruption callbacks, type 17
        // ends a logout, and every other type hands TRUE to a Callback1.
        switch (this.type) {
            case 11:
                {
                    int marker = PaintingTaskView.INIT_MARKER;
                    if (((Boolean) DebugFlags.isLogEnabled.invoke()).booleanValue()) {
                        Log.d("PaintingTaskView", "onComplete");
                    }
                    EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                    if (eventDispatcher != null) {
                        eventDispatcher.onComplete();
                    }
                    return;
                }
            case 17:
                // Listeners are notified of the data change before the session handle is released.
                GameDataSync.notifyAllDataChanged();
                ((SessionHandle) this.target).release();
                return;
            default:
                {
                    Boolean bool = Boolean.TRUE;
                    ((Callback1) this.target).invoke(bool);
                    return;
                }
        }
    }

    /** Starts the activity after letting SafeDK inspect the intent for ad clicks. */
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        // The log call runs before the null check, so a null intent is still logged but then
        // ignored without starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Type 0 as a one-value source: calls its task (a java.util.concurrent.Callable, the painting
     * view's RenderAreaTask) and gives observer the value, or onComplete when the task gives null,
     * or onError when it fails (fatal errors are rethrown). Nothing is delivered once observer
     * disposed the handle it got.
     */
    public void subscribe(io.reactivex.rxjava3.core.MaybeObserver observer) {
        // A fresh handle that is not yet disposed; the observer may dispose it inside onSubscribe,
        // which the next check catches.
        io.reactivex.rxjava3.disposables.Disposable handle = io.reactivex.rxjava3.disposables.Disposable.empty();
        observer.onSubscribe(handle);
        if (handle.isDisposed()) {
            return;
        }
        Object value;
        try {
            // The Callable runs synchronously on the subscribing thread.
            value = ((java.util.concurrent.Callable) this.target).call();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            if (!handle.isDisposed()) {
                observer.onError(th);
            } else {
                // An error that can no longer reach the disposed observer goes to the global
                // RxJava error handler instead of being lost.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
            }
            return;
        }
        // Checked again because the observer may have disposed the handle while call was running.
        if (!handle.isDisposed()) {
            if (value == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(value);
            }
        }
    }
}
