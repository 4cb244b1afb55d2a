/*
 * Serves as one callback object for many unrelated jobs: the int kind chosen at construction picks
 * the branch each interface method takes, and the untyped primary and secondary fields hold that
 * job's two collaborators. Retrofit results flow through onResponse and onFailure into LiveData
 * Resource states, some after a hop through a SingleWrapper pipeline whose observer is another
 * MultiTaskCallback or a dispatcher object. Other kinds pool BitmapRegionDecoders behind a
 * semaphore, apply window insets to a bottom sheet, open sign-in and reCAPTCHA links, turn Remote
 * Config rollouts into a RolloutsState, cache Crashlytics settings and send Play Billing log
 * records. Each kind must be paired with objects of the types its branches cast to, or those casts
 * throw ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzdr;
import com.google.android.gms.internal.play_billing.zzht;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziq;
import com.google.android.gms.internal.play_billing.zziy;
import com.google.android.gms.internal.play_billing.zzje;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzjm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiTaskCallback implements AdStatus, SectionListener, InsetsApplier, ItemClickListener, Callback, SuccessContinuation, ResultCallback, OnApplyWindowInsetsListener, OnCompleteListener, Continuation, CompletionListener {
    public static final int NO_KIND = 0;
    /**
     * Fixed at construction and read by the switch-based callbacks to pick a branch; several
     * methods ignore it and always do the same thing.
     */
    public final int kind;
    /**
     * Not final: the billing log methods replace it with a rebuilt value, and a few constructors
     * leave it null.
     */
    public Object primary;
    public Object secondary;

    /**
     * Plain holder constructor: the caller picks the kind and supplies the two objects that kind's
     * branches will cast primary and secondary to.
     */
    public MultiTaskCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Marks a pooled decoder as free again and releases one permit if it was in use. */
    public static void releaseDecoder(MultiTaskCallback pool, BitmapRegionDecoder bitmapRegionDecoder) {
        // Scans under the pool's own monitor, the same lock acquireDecoder takes, so marking free
        // and picking a free entry cannot interleave. A decoder absent from the map, or one
        // already marked free, returns early without a release, so releasing the same decoder
        // twice gives back only one permit.
        synchronized (pool) {
            Iterator entries = ((ConcurrentHashMap) pool.secondary).entrySet().iterator();
            while (true) {
                if (!entries.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                // Matches by reference, not by equals, so only the exact decoder instance handed
                // out by acquireDecoder is found.
                if (bitmapRegionDecoder == entry.getKey()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        return;
                    }
                    entry.setValue(Boolean.FALSE);
                    break;
                }
            }
        }
        ((Semaphore) pool.primary).release();
    }

    private void onSectionStarted(SectionEvent sectionEvent) {
    }

    private void onSectionCancelled(SectionEvent sectionEvent) {
    }

    private void onSectionFinished(SectionEvent sectionEvent) {
    }

    @Override
    public final void onSectionEvent(SectionEvent sectionEvent) {
        int kind = this.kind;
    }

    @Override
    public final boolean isReady() {
        // True only when the stored throwable is an IOException; any other throwable, or none at
        // all, gives false.
        Throwable throwable = (Throwable) this.primary;
        if (throwable == null || !(throwable instanceof IOException)) {
            return false;
        }
        return true;
    }

    @Override
    public final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Paddings are recomputed from the InsetsConfig bases on each pass instead of being added
        // to the view's current padding, so repeated inset dispatches do not pile up.
        InsetsConfig config = (InsetsConfig) this.secondary;
        int startBase = config.startBase;
        SheetBinding sheetBinding = (SheetBinding) this.primary;
        Insets systemInsets = windowInsetsCompat.getInsets(7);
        Insets gestureInsets = windowInsetsCompat.getInsets(32);
        int top = systemInsets.top;
        BottomSheetInsets bottomSheetBehavior = sheetBinding.sheetBehavior;
        // The top inset is stored on the sheet object on every pass, whether or not any of the
        // padding or margin flags below is set.
        bottomSheetBehavior.w = top;
        boolean isRtl = RtlUtils.isRtl(view);
        // Current paddings act as the fallback for each side whose flag is off, so those sides
        // keep whatever padding they had before.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomPaddingEnabled = bottomSheetBehavior.o;
        if (bottomPaddingEnabled) {
            bottomSheetBehavior.v = windowInsetsCompat.getSystemWindowInsetBottom();
            // Bottom padding is the system-window bottom inset plus bottomBase; for example an
            // inset of 48 and a base of 16 give 64.
            paddingBottom = bottomSheetBehavior.v + config.bottomBase;
        }
        int endBase = config.endBase;
        boolean leftPaddingEnabled = bottomSheetBehavior.p;
        int left = systemInsets.left;
        // Start and end bases swap sides for right-to-left layouts: in LTR the left side gets
        // startBase, in RTL it gets endBase, then the left inset is added. With startBase 16,
        // endBase 24 and a left inset of 0, LTR gives 16 and RTL gives 24.
        if (leftPaddingEnabled) {
            if (isRtl) {
                paddingLeft = endBase;
            } else {
                paddingLeft = startBase;
            }
            paddingLeft += left;
        }
        boolean rightPaddingEnabled = bottomSheetBehavior.q;
        int right = systemInsets.right;
        // Mirror of the left side: LTR uses endBase on the right, RTL uses startBase, plus the
        // right inset; LTR with endBase 24 and a right inset of 48 gives 72.
        if (rightPaddingEnabled) {
            if (!isRtl) {
                paddingRight = endBase;
            } else {
                paddingRight = startBase;
            }
            paddingRight += right;
        }
        // Assumes the parent gives the view MarginLayoutParams; any other layout params type makes
        // this cast throw.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftMarginEnabled = bottomSheetBehavior.s;
        boolean marginsChanged = false;
        // Each margin is written only when it differs from the inset, and setLayoutParams runs
        // only if one did, so an unchanged inset pass does not request a new layout.
        if (leftMarginEnabled && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            marginsChanged = true;
        }
        int topInset = systemInsets.top;
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != topInset) {
            marginLayoutParams.topMargin = topInset;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as it was; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean fitsWindow = sheetBinding.fitsWindow;
        // gestureInsets.bottom is stored on the sheet object only when the binding's fitsWindow
        // flag is set.
        if (fitsWindow) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // x() runs once, after every value above has been stored, when either the bottom-padding
        // flag or fitsWindow applies.
        if (bottomPaddingEnabled || fitsWindow) {
            bottomSheetBehavior.x();
        }
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsetsCompat;
    }

    @Override
    public final String getMessage2() {
        // Retrofit gives a successful response no error body, so successes and missing responses
        // both yield an empty string here.
        Response response = (Response) this.secondary;
        if (response == null || response.errorBody() == null) {
            return "";
        }
        return response.errorBody().contentType().toString();
    }

    @Override
    public final void onItemClick(String str) {
        // The listener is told about every click first; analytics then fire only for item types 1
        // and 3, and any other type sends no event.
        SearchItemHolder searchItemHolder = (SearchItemHolder) this.primary;
        SearchItemListener itemListener = searchItemHolder.itemListener;
        if (itemListener != null) {
            itemListener.onItemSelected(str);
        }
        int itemType = searchItemHolder.itemType;
        if (itemType == 1) {
            Analytics.trackEvent(AnalyticsDefaults.defaults, "Search_History_onClick");
        } else if (itemType == 3) {
            Analytics analytics = AnalyticsDefaults.defaults;
            Bundle bundle = new Bundle();
            // The holder's adapter position indexes the topic list in secondary, so the position
            // must be a valid index into that list or get throws.
            int position = searchItemHolder.getPosition();
            bundle.putString("topic", (String) ((ArrayList) this.secondary).get(position));
            Analytics.trackEventWithBundle(bundle, "Search_Recommend_onClick");
        }
    }

    @Override
    public final boolean isClickable() {
        // True only when no throwable is stored and an HTTP response arrived outside Retrofit's
        // 200 to 299 success range; a 404 gives true, a transport failure with a throwable gives
        // false.
        if (((Throwable) this.primary) == null) {
            Response response = (Response) this.secondary;
            if (response != null && !response.isSuccessful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getSubtitle() {
        // Returns the error body decoded as UTF-8 text; no response, no error body or an
        // IOException while reading all give an empty string.
        Response response = (Response) this.secondary;
        if (response != null && response.errorBody() != null) {
            try {
                return new String(response.errorBody().bytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this branch exists only to
                // satisfy the checked exception.
                throw new AssertionError("UTF-8 must be supported");
            } catch (IOException e) {
                // An unreadable error body falls back to an empty string.
            }
        }
        return "";
    }

    @Override
    public final Object get() {
        // Each call builds a fresh EventStore from a new ToastHelper, AppUtils(20), the default
        // clock, the policy fetched now from the ValueProvider and the serializer in secondary;
        // nothing is cached between calls.
        ToastHelper toastHelper = new ToastHelper();
        AppUtils appUtils = new AppUtils(20);
        ClockProvider clockProvider = ClockProvider.DEFAULT;
        Object obj = ((ValueProvider) this.primary).get();
        return new EventStore(toastHelper, appUtils, clockProvider, (EventPolicy) obj, (EventSerializer) this.secondary);
    }

    @Override
    public final String getReason() {
        // Priority is the throwable's message, then the HTTP status message, then the numeric
        // code; no throwable and a 503 with an empty message gives "503". With neither throwable
        // nor response the result is an empty string, and a throwable without a message gives
        // null.
        Throwable throwable = (Throwable) this.primary;
        if (throwable != null) {
            return throwable.getMessage();
        }
        StringBuilder reason = new StringBuilder();
        Response response = (Response) this.secondary;
        if (response != null) {
            if (StringChecks.hasText(response.message())) {
                reason.append(response.message());
            } else {
                reason.append(response.code());
            }
        }
        return reason.toString();
    }

    @Override
    public final int getStatus() {
        // -1 marks the case with no response at all, since any received HTTP status code is
        // positive.
        Response response = (Response) this.secondary;
        if (response != null) {
            return response.code();
        }
        return -1;
    }

    @Override
    public final String getUrl() {
        Response response = (Response) this.secondary;
        // Each link of the raw().request().url() chain is checked, so a missing piece gives an
        // empty string instead of a NullPointerException.
        if (response == null || response.raw().request() == null || response.raw().request().url() == null) {
            return "";
        }
        return response.raw().request().url().toString();
    }

    @Override
    public final void drawPack(Object packObject) {
        DrawPack drawPack = (DrawPack) packObject;
        // requireParam rejects a null pack before anything is drawn or any holder is notified.
        Checks.requireParam(drawPack, "pack");
        DrawingFacility drawingFacility = (DrawingFacility) this.secondary;
        Bitmap bitmap = drawingFacility.bitmap;
        TaskSection taskSection = drawPack.section;
        // Drawing and running the section happen only when the facility holds a bitmap; the Canvas
        // draws straight into that bitmap.
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            if (canvas != null) {
                drawPack.drawTo(canvas);
            }
            Paint paint = drawPack.paint;
            if (paint != null) {
                // The pack's paint drops its shader after drawing, so later uses of that paint
                // start without it.
                paint.setShader(null);
            }
            drawingFacility.task.executeSection(taskSection);
        }
        // The ad holder is notified with true and the pack's section whether or not a bitmap
        // existed; a null holder is skipped.
        AdEventHolder adEventHolder = (AdEventHolder) this.primary;
        if (adEventHolder != null) {
            ((AdEventHandler) adEventHolder).onAdEvent(true, taskSection);
        }
    }

    /** Blocks until a decoder is free, then marks it as in use and returns it. */
    public final BitmapRegionDecoder acquireDecoder() {
        BitmapRegionDecoder decoder;
        ((Semaphore) this.primary).acquireUninterruptibly();
        // The permit is taken before the lock, so a thread waiting for a permit never holds the
        // monitor that releaseDecoder needs.
        synchronized (this) {
            // Claims the first entry marked free, flipping it to in use under the lock; which free
            // decoder comes first follows the map's iteration order, and if no entry is free the
            // method returns null.
            Iterator entries = ((ConcurrentHashMap) this.secondary).entrySet().iterator();
            while (true) {
                if (!entries.hasNext()) {
                    return null;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    entry.setValue(Boolean.TRUE);
                    decoder = (BitmapRegionDecoder) entry.getKey();
                    break;
                }
            }
        }
        return decoder;
    }

    /**
     * Builds one assignment per rollout, all stamped with the fetch result's timestamp. Any
     * JSONException, such as a rollout lacking rolloutId or variantId, aborts the whole parse as a
     * RolloutParseException, so a partly built set is never returned.
     */
    public final RolloutsState parseRollouts(ConfigFetchResult configFetchResult) throws RolloutParseException {
        JSONArray rollouts = configFetchResult.rollouts;
        long timestamp = configFetchResult.timestamp;
        HashSet hashSet = new HashSet();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject rolloutJson = rollouts.getJSONObject(i);
                String rolloutId = rolloutJson.getString("rolloutId");
                JSONArray affectedParameterKeys = rolloutJson.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; extra keys cause a warning, not an error.
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys));
                }
                // optString yields an empty string when the key list is empty.
                String parameterKey = affectedParameterKeys.optString(0, "");
                // Value lookup order is the primary source's current snapshot, then the secondary
                // source's snapshot, then an empty string. Key "x" missing from the primary
                // snapshot but holding "5" in the secondary gives "5"; missing from both gives "".
                // Snapshots are taken again for each rollout.
                ConfigFetchResult active = ((RemoteConfigSource) this.primary).snapshot();
                String defaultValue = null;
                String parameterValue;
                if (active != null) {
                    try {
                        // JSONObject.getString throws for an absent key, and the catch turns that
                        // into a fall-through to the next source.
                        parameterValue = active.values.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                if (parameterValue == null) {
                    ConfigFetchResult defaults = ((RemoteConfigSource) this.secondary).snapshot();
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.values.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        parameterValue = "";
                    }
                }
                int rolloutMarker = RolloutConstants.value;
                RolloutAssignmentBuilder rolloutAssignmentBuilder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutAssignmentBuilder.rolloutId = rolloutId;
                String variantId = rolloutJson.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutAssignmentBuilder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutAssignmentBuilder.parameterKey = parameterKey;
                rolloutAssignmentBuilder.parameterValue = parameterValue;
                rolloutAssignmentBuilder.fetchTime = timestamp;
                rolloutAssignmentBuilder.setFlags |= 1;
                // Assignments go into a HashSet, so ones equal under their equals method are kept
                // once.
                hashSet.add(rolloutAssignmentBuilder.build());
                i++;
            } catch (JSONException e) {
                throw new RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    public final void refreshServerData() {
        // LOADING is posted before the request so observers see the pending state at once;
        // postValue hands the value to the main thread, so this can run on any thread. The kind-6
        // callback gets this object as primary and the EventDispatcher built above as secondary,
        // which onResponse later feeds the server data to.
        EventDispatcher eventDispatcher = new EventDispatcher(this, 26);
        Resource resource = new Resource(LoadState.LOADING, null, null);
        ((MutableLiveData) this.primary).postValue(resource);
        ApiClientHolder.instance.api().getServerData().enqueue(new MultiTaskCallback(6, this, eventDispatcher));
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 22 only does bookkeeping; kind 23 and every other kind open a link taken from the
        // Uri result of the task.
        switch (this.kind) {
            case 22: {
                TaskTracker taskTracker = (TaskTracker) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                // Removed while holding taskTracker.lock, so the pending set is not changed at the
                // same time by other code holding that lock.
                synchronized (taskTracker.lock) {
                    taskTracker.pendingTasks.remove(taskCompletionSource);
                }
                return;
            }
            case 23: {
                Intent intent = new Intent("android.intent.action.VIEW");
                GenericIdpActivity genericIdpActivity = (GenericIdpActivity) this.primary;
                // A VIEW intent with no data tests whether any activity can show links at all; if
                // none can, the activity and application id go to zzacl.zzb instead of opening
                // anything.
                ResolveInfo resolveInfo = genericIdpActivity.getPackageManager().resolveActivity(intent, 0);
                String applicationId = (String) this.secondary;
                if (resolveInfo != null) {
                    // A custom tab is used only when some service answers the custom-tabs action;
                    // otherwise a plain VIEW intent carries the Uri with the browser application
                    // id extra and two added flags.
                    List<ResolveInfo> queryIntentServices = genericIdpActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        // task.getResult() is read without a success check, so this listener
                        // expects a task that succeeded; a failed one throws here.
                        launchUrlTracked(customTabsIntent, genericIdpActivity, (Uri) task.getResult());
                    } else {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        browserIntent.putExtra("com.android.browser.application_id", applicationId);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        browserIntent.addFlags(1073741824);
                        browserIntent.addFlags(268435456);
                        startActivityTracked(genericIdpActivity, browserIntent);
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzacl.zzb(genericIdpActivity, applicationId);
                }
                return;
            }
            default: {
                RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.primary;
                Intent intent = new Intent("android.intent.action.VIEW");
                ResolveInfo resolveInfo = recaptchaActivity.getPackageManager().resolveActivity(intent, 0);
                String applicationId = (String) this.secondary;
                if (resolveInfo != null) {
                    List<ResolveInfo> queryIntentServices = recaptchaActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        // Unlike kind 23, this branch adds the same two flags to the custom-tab
                        // intent that the browser intent gets.
                        customTabsIntent.intent.addFlags(1073741824);
                        customTabsIntent.intent.addFlags(268435456);
                        launchUrlTracked(customTabsIntent, recaptchaActivity, (Uri) task.getResult());
                    } else {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        browserIntent.putExtra("com.android.browser.application_id", applicationId);
                        browserIntent.addFlags(1073741824);
                        browserIntent.addFlags(268435456);
                        startActivityTracked(recaptchaActivity, browserIntent);
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzacl.zzb(recaptchaActivity, applicationId);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        int kind = this.kind;
        Checks.requireParam(e, "e");
        switch (kind) {
            case 4:
                // Kind 4: a failed processing step still posts SUCCESS, carrying the SearchResult
                // kept in secondary as it arrived from the server, so the search shows that result
                // instead of an error.
                if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                    Log.w("E60", "onError", e);
                }
                TaskStatusHolder taskStatusHolder = (TaskStatusHolder) this.primary;
                taskStatusHolder.liveData.postValue(new Resource(LoadState.SUCCESS, (SearchResult) this.secondary, null));
                return;
            case 13:
                // Kind 13 reports false with no section to the ad holder; every other kind ignores
                // the error once e has passed the null check.
                AdEventHolder adEventHolder = (AdEventHolder) this.primary;
                if (adEventHolder != null) {
                    ((AdEventHandler) adEventHolder).onAdEvent(false, null);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        switch (this.kind) {
            // Kind 5 posts ERROR with an empty SearchResult built from the keyword string in
            // secondary, so observers still know what was searched; a null throwable gives a null
            // message.
            case 5: {
                if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                    Log.w("E60", "search.onFailure", e);
                }
                TaskStatusHolder taskStatusHolder = (TaskStatusHolder) this.primary;
                MutableLiveData liveData = taskStatusHolder.liveData;
                String message = e != null ? e.getMessage() : null;
                SearchResult searchResult = new SearchResult((String) this.secondary);
                liveData.postValue(new Resource(LoadState.ERROR, searchResult, message));
                return;
            }
            // Kind 6 only logs the failure and posts no state.
            case 6:
                Checks.requireParam(call, "call");
                Checks.requireParam(e, "t");
                if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                    Log.w("j40", "refreshServerData.onFailure", e);
                }
                return;
            // Kind 11 posts ERROR with no data and the throwable's message to the similar-resource
            // loader; the default branch does the same for the theme loader.
            case 11: {
                Checks.requireParam(call, "call");
                Checks.requireParam(e, "t");
                if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                    Log.w("Q90", "refreshSimilarList.onFailure", e);
                }
                SimilarResourceLoader similarResourceLoader = (SimilarResourceLoader) this.primary;
                similarResourceLoader.liveData.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                return;
            }
            default: {
                Checks.requireParam(call, "call");
                Checks.requireParam(e, "t");
                if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                    Log.w("tg0", "refreshTheme.onFailure", e);
                }
                ThemeLoader themeLoader = (ThemeLoader) this.primary;
                themeLoader.liveData.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Every branch reads a ResultData from the response body; only kind 5 accepts a null
        // response, the others reject it through requireParam.
        switch (this.kind) {
            case 5: {
                ResultData resultData;
                if (response != null) {
                    resultData = (ResultData) response.body();
                } else {
                    resultData = null;
                }
                TaskStatusHolder taskStatusHolder = (TaskStatusHolder) this.primary;
                MutableLiveData liveData = taskStatusHolder.liveData;
                if (resultData == null) {
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("E60", "Null request response");
                    }
                    SearchResult searchResult = new SearchResult((String) this.secondary);
                    liveData.postValue(new Resource(LoadState.ERROR, searchResult, "Null request response"));
                } else {
                    // Kind 5 has three outcomes: a null body gives ERROR "Null request response",
                    // null data gives ERROR "No data available", both with an empty SearchResult
                    // for the keywords; otherwise the keywords are copied onto the result and it
                    // is processed asynchronously.
                    SearchResult searchResult = (SearchResult) resultData.data;
                    String msg = "SearchResource.data: " + searchResult;
                    Checks.requireParam(msg, "msg");
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("E60", msg);
                    }
                    if (searchResult == null) {
                        SearchResult emptyResult = new SearchResult((String) this.secondary);
                        liveData.postValue(new Resource(LoadState.ERROR, emptyResult, "No data available"));
                    } else {
                        searchResult.setKeywords((String) this.secondary);
                        // CallbackDispatcher(13) does the work on SchedulerHolder.lazyThird, and
                        // its outcome reaches a new kind-4 MultiTaskCallback through
                        // DelayedSingleObserver with the io scheduler; that callback's onSuccess
                        // and onError both post SUCCESS.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, taskStatusHolder, searchResult);
                        ObservableSingle subscribeOn = new SingleWrapper(callbackDispatcher, 0).subscribeOn(SchedulerHolder.lazyThird);
                        Scheduler scheduler = SchedulerProvider.io();
                        MultiTaskCallback searchObserver = new MultiTaskCallback(4, taskStatusHolder, searchResult);
                        try {
                            subscribeOn.subscribe(new DelayedSingleObserver(searchObserver, scheduler));
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable th) {
                            throw ErrorLogger.wrap(th, "subscribeActual failed", th);
                        }
                    }
                }
                return;
            }
            case 6: {
                Checks.requireParam(call, "call");
                Checks.requireParam(response, "response");
                ResultData resultData = (ResultData) response.body();
                if (resultData == null) {
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("j40", "Null request response");
                    }
                } else {
                    // Server data goes to CallbackDispatcher(14) together with the owning loader
                    // in primary, and the result reaches the EventDispatcher that
                    // refreshServerData built; null data ends the call without posting anything.
                    ServerData serverData = (ServerData) resultData.data;
                    if (serverData == null) {
                        return;
                    }
                    Log.d("j40", serverData.toString());
                    MultiTaskCallback owner = (MultiTaskCallback) this.primary;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(14, owner, serverData);
                    ObservableSingle subscribeOn = new SingleWrapper(callbackDispatcher, 0).subscribeOn(SchedulerHolder.lazyThird);
                    Scheduler scheduler = SchedulerProvider.io();
                    EventDispatcher eventDispatcher = (EventDispatcher) this.secondary;
                    try {
                        subscribeOn.subscribe(new DelayedSingleObserver(eventDispatcher, scheduler));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable th) {
                        throw ErrorLogger.wrap(th, "subscribeActual failed", th);
                    }
                }
                return;
            }
            case 11: {
                Checks.requireParam(call, "call");
                Checks.requireParam(response, "response");
                ResultData resultData = (ResultData) response.body();
                if (resultData == null) {
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("Q90", "Null request response");
                    }
                } else {
                    String msg = "requestResult.data=" + resultData.data;
                    Checks.requireParam(msg, "msg");
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("Q90", msg);
                    }
                    // Similar resources take the same path with CallbackDispatcher(16), whose
                    // arguments come resource first and loader second, and the ResultObserver held
                    // in secondary; null data posts ERROR "No data available".
                    SimilarResource similarResource = (SimilarResource) resultData.data;
                    if (similarResource == null) {
                        ((SimilarResourceLoader) this.primary).liveData.postValue(new Resource(LoadState.ERROR, null, "No data available"));
                        return;
                    }
                    Log.d("Q90", similarResource.toString());
                    SimilarResourceLoader similarResourceLoader = (SimilarResourceLoader) this.primary;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, similarResource, similarResourceLoader);
                    ObservableSingle subscribeOn = new SingleWrapper(callbackDispatcher, 0).subscribeOn(SchedulerHolder.lazyThird);
                    Scheduler scheduler = SchedulerProvider.io();
                    ResultObserver resultObserver = (ResultObserver) this.secondary;
                    try {
                        subscribeOn.subscribe(new DelayedSingleObserver(resultObserver, scheduler));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable th) {
                        throw ErrorLogger.wrap(th, "subscribeActual failed", th);
                    }
                }
                return;
            }
            default: {
                Checks.requireParam(call, "call");
                Checks.requireParam(response, "response");
                ResultData resultData = (ResultData) response.body();
                if (resultData == null) {
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("tg0", "Null request response");
                    }
                } else {
                    String msg = "requestResult.data=" + resultData.data;
                    Checks.requireParam(msg, "msg");
                    if (((Boolean) DebugFlags.verbose.invoke()).booleanValue()) {
                        Log.d("tg0", msg);
                    }
                    // Theme data goes through CallbackAdapter(themeInfo, 21) rather than a
                    // CallbackDispatcher, with no loader passed along; results reach the
                    // ResultObserver in secondary.
                    ThemeInfo themeInfo = (ThemeInfo) resultData.data;
                    Log.d("tg0", themeInfo.toString());
                    CallbackAdapter callbackAdapter = new CallbackAdapter(themeInfo, 21);
                    ObservableSingle subscribeOn = new SingleWrapper(callbackAdapter, 0).subscribeOn(SchedulerHolder.lazyThird);
                    Scheduler scheduler = SchedulerProvider.io();
                    ResultObserver resultObserver = (ResultObserver) this.secondary;
                    try {
                        subscribeOn.subscribe(new DelayedSingleObserver(resultObserver, scheduler));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable th) {
                        throw ErrorLogger.wrap(th, "subscribeActual failed", th);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 4: {
                // Kind 4 is the observer created by onResponse kind 5; it publishes the processed
                // result as SUCCESS.
                SearchResult searchResult = (SearchResult) obj;
                Checks.requireParam(searchResult, "t");
                TaskStatusHolder taskStatusHolder = (TaskStatusHolder) this.primary;
                taskStatusHolder.liveData.postValue(new Resource(LoadState.SUCCESS, searchResult, null));
                return;
            }
            default: {
                String[] typeAndValue = (String[]) obj;
                Checks.requireParam(typeAndValue, "typeAndValue");
                // Default branch: only pairs whose type string equals "1" are handled, and every
                // other type is ignored.
                if (Checks.isEqual(typeAndValue[0], "1")) {
                    String value = typeAndValue[1];
                    int entryType = TaskFinishedWithRecommendListActivity.ENTRY_TYPE;
                    TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.primary;
                    Application application = taskFinishedWithRecommendListActivity.getApplication();
                    Checks.requireExpression(application, "getApplication(...)");
                    // ViewModelProvider returns the ModuleModel already in this activity's store
                    // if one exists, so the factory and the value passed to it matter only on
                    // first creation.
                    ModuleViewModelFactory moduleViewModelFactory = new ModuleViewModelFactory(application, value, 1);
                    ViewModelStore viewModelStore = taskFinishedWithRecommendListActivity.getViewModelStore();
                    LiveData state = (MutableLiveData) ((ModuleModel) new ViewModelProvider(viewModelStore, moduleViewModelFactory).get(ModuleModel.class)).state.getValue();
                    // The state LiveData is observed with the activity as lifecycle owner, so
                    // LiveData drops this observer once the activity is destroyed.
                    state.observe(taskFinishedWithRecommendListActivity, new TaskLoadObserver(value, taskFinishedWithRecommendListActivity, (String) this.secondary));
                }
                return;
            }
        }
    }

    /**
     * Sends the event paired with the context held in primary; every billing log method catches
     * Throwable and logs it under "BillingLogger", so logging never throws to its caller.
     */
    public final void logEvent(zzhv zzhv) {
        try {
            logEventInternal(zzhv, (zziq) this.primary);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * i goes through zzc on a builder copy of primary, and the rebuilt value replaces primary, so
     * it applies to this call and to every later log call.
     */
    public final void logEventWithCount(zzhv zzhv, int i) {
        try {
            zzio zzio = (zzio) ((zziq) this.primary).zzo();
            zzio.zzc(i);
            this.primary = (zziq) zzio.zzg();
            logEvent(zzhv);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * i is stored into primary for good, as in logEventWithCount, while j is applied only to a
     * local copy used for this one event; j equal to 0 leaves that step out.
     */
    public final void logEventWithCountAndTime(zzhv zzhv, int i, long j) {
        try {
            zzio zzio = (zzio) ((zziq) this.primary).zzo();
            zzio.zzc(i);
            this.primary = (zziq) zzio.zzg();
            zziq zziq;
            if (j != 0) {
                zzio zzio2 = (zzio) ((zziq) this.primary).zzo();
                zzio2.zzo(j);
                zziq = (zziq) zzio2.zzg();
            } else {
                zziq = (zziq) this.primary;
            }
            logEventInternal(zzhv, zziq);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * z is written through a zziy builder into the event's zzd part before sending; primary is not
     * changed here, and a nonzero j affects only this call's copy.
     */
    public final void logEventWithFlag(zzhv zzhv, long j, boolean z) {
        try {
            zzht zzht = (zzht) zzhv.zzo();
            zziy zziy = (zziy) zzhv.zzd().zzo();
            zziy.zza(z);
            zzht.zzn(zziy);
            zzhv = (zzhv) zzht.zzg();
            zziq zziq;
            if (j != 0) {
                zzio zzio = (zzio) ((zziq) this.primary).zzo();
                zzio.zzo(j);
                zziq = (zziq) zzio.zzg();
            } else {
                zziq = (zziq) this.primary;
            }
            logEventInternal(zzhv, zziq);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Combines both patterns: i persists in primary, while z and a nonzero j apply to this event
     * only.
     */
    public final void logEventWithCountAndFlag(zzhv zzhv, int i, long j, boolean z) {
        try {
            zzio zzio = (zzio) ((zziq) this.primary).zzo();
            zzio.zzc(i);
            this.primary = (zziq) zzio.zzg();
            zzht zzht = (zzht) zzhv.zzo();
            zziy zziy = (zziy) zzhv.zzd().zzo();
            zziy.zza(z);
            zzht.zzn(zziy);
            zzhv zzhv2 = (zzhv) zzht.zzg();
            zziq zziq;
            if (j != 0) {
                zzio zzio2 = (zzio) ((zziq) this.primary).zzo();
                zzio2.zzo(j);
                zziq = (zziq) zzio2.zzg();
            } else {
                zziq = (zziq) this.primary;
            }
            logEventInternal(zzhv2, zziq);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final Object then(Task task) throws ApiException, RecaptchaException {
        // A failed lookup becomes a failed task carrying the exception's message; checkNotNull
        // throws if the task has no exception or the exception has no message.
        if (!task.isSuccessful()) {
            return Tasks.forException(new RecaptchaTaskFailure(Preconditions.checkNotNull(Preconditions.checkNotNull(task.getException()).getMessage())));
        }
        zzafn config = (zzafn) task.getResult();
        String siteKeyPath = config.zza();
        // zzah.zzc on the path decides the missing-key failure, which is reported with the tenant
        // name from primary.
        boolean siteKeyMissing = zzah.zzc(siteKeyPath);
        String tenant = (String) this.primary;
        if (siteKeyMissing) {
            return Tasks.forException(new RecaptchaTaskFailure(Strings.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant)));
        }
        // The site key is the fourth of exactly four parts split on '/': "a/b/c/d" gives "d",
        // while "a/b/c" or "a/b/c/d/e" give null and fail the empty check below.
        List<String> pathParts = zzac.zza('/').zza((CharSequence) siteKeyPath);
        String siteKey;
        if (pathParts.size() != 4) {
            siteKey = null;
        } else {
            siteKey = pathParts.get(3);
        }
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException(new Exception(Strings.concat("Invalid siteKey format ", siteKeyPath)));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + tenant);
        }
        // On success the config is kept as lastResult and a tasks client is requested; the Task
        // itself, not its result, is cached per tenant, replacing any earlier entry, and returned
        // so callers can chain on it.
        RecaptchaSession recaptchaSession = (RecaptchaSession) this.secondary;
        recaptchaSession.lastResult = config;
        ContextHolder contextHolder = (ContextHolder) recaptchaSession.contextHolder;
        contextHolder.checkActive();
        Application application = (Application) contextHolder.application;
        Task<RecaptchaTasksClient> tasksClient = Recaptcha.getTasksClient(application, siteKey);
        ((HashMap) recaptchaSession.tasksClients).put(tenant, tasksClient);
        return tasksClient;
    }

    /**
     * Same steps as logEventWithFlag for zzhz events: z goes through zziy into the zzc part, a
     * nonzero j into a copy of primary, and the record is sent by logEventInternalV2.
     */
    public final void logEventWithFlagV2(zzhz zzhz, long j, boolean z) {
        try {
            zzhx zzhx = (zzhx) zzhz.zzo();
            zziy zziy = (zziy) zzhz.zzc().zzo();
            zziy.zza(z);
            zzhx.zzc(zziy);
            zzhz = (zzhz) zzhx.zzg();
            zziq zziq;
            if (j != 0) {
                zzio zzio = (zzio) ((zziq) this.primary).zzo();
                zzio.zzo(j);
                zziq = (zziq) zzio.zzg();
            } else {
                zziq = (zziq) this.primary;
            }
            logEventInternalV2(zzhz, zziq);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Wraps zzjm together with the current primary context into one zzjg record and sends it
     * through the sender in secondary.
     */
    public final void logCustomEvent(zzjm zzjm) {
        try {
            BillingLogSender rateUsState = (BillingLogSender) this.secondary;
            zzje zzje = zzjg.zza();
            zzje.zzn((zziq) this.primary);
            zzje.zzo(zzjm);
            rateUsState.send((zzjg) zzje.zzg());
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null event is dropped silently; the record pairs the given context, which need not be
     * primary, with the event before the sender in secondary receives it.
     */
    public final void logEventInternal(zzhv zzhv, zziq zziq) {
        if (zzhv != null) {
            try {
                zzje zzje = zzjg.zza();
                zzje.zzn(zziq);
                zzje.zza(zzhv);
                zzjg zzjg = (zzjg) zzje.zzg();
                ((BillingLogSender) this.secondary).send(zzjg);
            } catch (Throwable th) {
                zzc.zzp("BillingLogger", "Unable to log.", th);
            }
        }
    }

    public final void logEventInternalV2(zzhz zzhz, zziq zziq) {
        // Same as logEventInternal, but the event goes into the record through zzb instead of zza.
        if (zzhz != null) {
            try {
                zzje zzje = zzjg.zza();
                zzje.zzn(zziq);
                zzje.zzb(zzhz);
                ((BillingLogSender) this.secondary).send((zzjg) zzje.zzg());
            } catch (Throwable th) {
                zzc.zzp("BillingLogger", "Unable to log.", th);
            }
        }
    }

    public MultiTaskCallback(int kind) {
        this.kind = kind;
        // Kinds 10, 12 and 17 get their containers here; every other kind becomes a server-data
        // loader and starts a network request at once, so merely constructing one has that side
        // effect.
        switch (kind) {
            case 10:
                this.primary = new HashMap();
                this.secondary = null;
                return;
            case 12:
                // Zero permits with fair ordering: the first acquireDecoder call blocks until
                // releaseDecoder gives back a decoder, and waiting threads are served in arrival
                // order.
                this.primary = new Semaphore(0, true);
                this.secondary = new ConcurrentHashMap();
                return;
            case 17:
                this.primary = new ConcurrentHashMap();
                this.secondary = new ReferenceQueue();
                return;
            default:
                // primary receives Resource values and secondary starts at TRUE; refreshServerData
                // runs last so both exist before LOADING is posted.
                this.primary = new MutableLiveData();
                this.secondary = new MutableLiveData(Boolean.TRUE);
                refreshServerData();
                return;
        }
    }

    /**
     * Leaves primary and secondary null, so they must be assigned before any method that casts
     * them runs.
     */
    public MultiTaskCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTaskCallback(Context context) {
        this.kind = 19;
        // Kind 19 keeps the "odt_storage" preferences file in primary and a TaskState(25) in
        // secondary.
        this.primary = context.getSharedPreferences("odt_storage", 0);
        this.secondary = new TaskState(25);
    }

    /**
     * Kinds 20 and 21 differ only in kind, picked by which constructor is called (the byte's value
     * is not read); both get a fresh 768-element short array next to the model.
     */
    public MultiTaskCallback(ProbabilityModel probabilityModel) {
        this.kind = 20;
        this.secondary = probabilityModel;
        this.primary = new short[768];
    }

    public MultiTaskCallback(ProbabilityModel probabilityModel, byte b) {
        this.kind = 21;
        this.secondary = probabilityModel;
        this.primary = new short[768];
    }

    public MultiTaskCallback(Context context, zziq zziq) {
        this.kind = 26;
        BillingLogSender rateUsState = new BillingLogSender();
        // Transport setup failure is recorded in the sender's failed field instead of thrown, so
        // construction succeeds without a transport; primary is the context attached to each
        // billing record.
        try {
            TransportRegistry.initialize(context);
            rateUsState.client = TransportRegistry.instance().getTransport(TransportConfig.PLAY_BILLING).createTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), event -> ((zzdr) event).zzQ());
        } catch (Throwable throwable) {
            rateUsState.failed = true;
        }
        this.secondary = rateUsState;
        this.primary = zziq;
    }

    /**
     * Argument order differs from the first constructor: secondary comes before primary, and kind
     * comes last.
     */
    public MultiTaskCallback(Object secondary, Object primary, boolean flag, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        // Blocks the calling thread until the executor's job returns the settings JSON;
        // interruption or a failed job propagate as InterruptedException or ExecutionException.
        JSONObject jsonObject = (JSONObject) ((ExecutorHolderImpl) ((SettingsRequestHolder) this.primary).executorHolder).executor.submit(new com.facebook.internal.B(this, 5)).get();
        FileWriter fileWriter = null;
        // A null result skips all caching and publishing; either way the method returns an
        // already-completed task holding null.
        if (jsonObject != null) {
            SettingsContext settingsContext = (SettingsContext) this.secondary;
            SettingsResult settingsResult = ((EventDispatcher) settingsContext.settingsParser).parseSettings(jsonObject);
            long expiresAt = settingsResult.expiresAt;
            SettingsCacheFile settingsCache = (SettingsCacheFile) settingsContext.cacheFile;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // The parsed result's expiry is added to the JSON before writing, so the cache
                // file carries its own expires_at value.
                jsonObject.put("expires_at", expiresAt);
                fileWriter = new FileWriter(settingsCache.file);
                fileWriter.write(jsonObject.toString());
                fileWriter.flush();
            } catch (Exception e) {
                // A failed write is only logged; the parsed settings are still published below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // closeQuietly runs even when the write failed before fileWriter was assigned, so
                // it receives null in that case.
                IoUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            SettingsContext.logLoaded("Loaded settings: ", jsonObject);
            String appIdentifier = (String) ((AppIdentity) settingsContext.appIdentity).appIdentifier;
            // Stores the app identifier under "existing_instance_identifier"; apply commits the
            // change in the background without blocking.
            SharedPreferences.Editor edit = ((Context) settingsContext.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", appIdentifier);
            // After the identifier, the settings are published: first the shared reference, then
            // the pending task through trySetResult, which does nothing if that task has already
            // completed.
            edit.apply();
            ((AtomicReference) settingsContext.settings).set(settingsResult);
            ((TaskCompletionSource) ((AtomicReference) settingsContext.settingsTask).get()).trySetResult(settingsResult);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final void onComplete() {
        // Reports success with no section to the ad holder; a null holder is skipped.
        AdEventHolder adEventHolder = (AdEventHolder) this.primary;
        if (adEventHolder != null) {
            ((AdEventHandler) adEventHolder).onAdEvent(true, null);
        }
    }

    /** Starts an activity through SafeDK's ad-click detection. */
    public static void startActivityTracked(Context context, Intent intent) {
        // The log line is written even for a null intent, which then returns without ad-click
        // detection or launch.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /** Launches a custom tab through SafeDK's ad-click detection. */
    public static void launchUrlTracked(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        // A null Uri returns after logging, without ad-click detection or a launch.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(uri, "com.airbnb.lottie");
        customTabsIntent.launchUrl(context, uri);
    }

    /** The live data of a server-data loader (kind 7): the last server data as a Resource. */
    public final Object getLiveData() {
        return primary;
    }

    /** Whether the server's date is today's date on this device (CallbackDispatcher kind 14 posts it). */
    public final androidx.lifecycle.MutableLiveData<Boolean> todayDataState = new androidx.lifecycle.MutableLiveData<>();
}
