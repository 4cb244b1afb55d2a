/*
 * Routes callbacks from several asynchronous sources to one object fixed at construction. The int
 * kind picks a branch inside each switching callback, and target is cast to whatever type that
 * branch expects. The callbacks cover reactive subscriptions and results (onSubscribe, onSuccess,
 * onError), task completions and continuations, token-refresh failures, a file channel opener, a
 * barcode encoder, refresh-layout kernel calls and a trace-to-metric builder. Some methods, such
 * as openChannel, onComplete and onFailure, ignore kind and cast target directly. A handler
 * therefore works only when its kind and target agree; a mismatched pair fails at the first cast.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.zxing.common.BitMatrix;
import com.google.firebase.auth.internal.zzac;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;

public final class DispatchingHandler implements ResultObserver, OnCompleteListener, ChannelSource, BarcodeEncoder, OnFailureListener, Continuation {
    /**
     * Selects the branch in onSubscribe, onError, onSuccess and then; a value with no case of its
     * own falls to that switch's default.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its required type depends on kind and on the method called, and
     * it stays null when the int constructor receives 17.
     */
    public Object target;

    public DispatchingHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 15 handler; the check rejects a null argument before it is stored.
     */
    public DispatchingHandler(zzac auth) {
        this.kind = 15;
        Preconditions.checkNotNull(auth);
        this.target = auth;
    }

    private final void notifyStart(Cancelable cancelable) {
    }

    private final void notifyEnd(Cancelable cancelable) {
    }

    private final void notifyReset(Cancelable cancelable) {
    }

    @Override
    public final void onSubscribe(Cancelable cancelable) {
        // Only kinds 4 and 5 keep the subscription, storing it on their targets; every other kind
        // drops it.
        switch (this.kind) {
            case 0:
                return;
            case 4:
                ((TaskDetailDialogFragment) this.target).videoDisposable = (AtomicReference) cancelable;
                return;
            case 5:
                ((DrawingFacility) this.target).mapDisposable = (AtomicReference) cancelable;
                return;
            default:
                return;
        }
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // A stat size of -1 means the descriptor is not a regular file, so no file channel is
        // offered; the descriptor is closed first so the throw does not leave it open.
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The auto-close stream takes over the descriptor and closes it when the stream itself is
        // closed.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    /**
     * The kinds that act on a SmartRefreshLayout (createAnimator, moveContent, setSpinnerState,
     * applyState) are the layout's refresh kernel: they run through the served library's own
     * kernel for the target layout, which keeps the layout's state in its protected fields.
     */
    private RefreshKernel kernel() {
        // Each call makes a fresh inner kernel bound to the target layout, so target must be a
        // SmartRefreshLayout for every caller of this helper.
        return ((SmartRefreshLayout) this.target).new RefreshKernelImpl();
    }

    public final ValueAnimator createAnimator(int i) {
        return kernel().animSpinner(i);
    }

    /**
     * Converts the Trace in target into a metric message: name, start time and duration, each
     * counter's current value under its name, each subtrace, the attributes, and the non-null
     * sessions.
     */
    public final TraceMetricProto buildMetricsProto() {
        TraceMetricBuilder builder = TraceMetricProto.newBuilder();
        builder.setName(((Trace) this.target).d);
        builder.setStartTime(((Trace) this.target).k.a);
        Trace trace = (Trace) this.target;
        builder.setDuration(trace.k.e(trace.l));
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).e.values()) {
            String str = counter.a;
            builder.putCounter(counter.b.get(), str);
        }
        ArrayList arrayList = ((Trace) this.target).h;
        if (!arrayList.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) arrayList) {
                // Each subtrace gets its own kind 9 handler, so nested subtraces are converted
                // recursively to any depth.
                builder.addSubtrace(new DispatchingHandler(subtrace, 9).buildMetricsProto());
            }
        }
        builder.putAttributes(((Trace) this.target).getAttributes());
        Trace trace2 = (Trace) this.target;
        List unmodifiableList;
        // The session list is copied while holding its own lock so concurrent changes cannot
        // disturb the iteration; null entries are dropped and the copy is made read-only.
        synchronized (trace2.g) {
            ArrayList arrayList2 = new ArrayList();
            for (PerfSession perfSession : (List<PerfSession>) trace2.g) {
                if (perfSession != null) {
                    arrayList2.add(perfSession);
                }
            }
            unmodifiableList = Collections.unmodifiableList(arrayList2);
        }
        SessionProto[] sessions = PerfSession.e(unmodifiableList);
        // Sessions are added only when the conversion yields an array; a null result leaves the
        // message without sessions.
        if (sessions != null) {
            builder.addSessions(Arrays.asList(sessions));
        }
        return (TraceMetricProto) builder.build();
    }

    public final void moveContent(int offset, boolean dragging) {
        kernel().moveSpinner(offset, dragging);
    }

    @Override
    public final BitMatrix encode(String str, int format, EnumMap hints) {
        // Only format 15 is accepted; any other value throws, with that format's name in the
        // message.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(DescriptorBuilder.formatName(format)));
        }
        // The input gets a leading zero and is passed with format 8 to the encoder made by the int
        // constructor; for example "12345678901" goes on as "012345678901".
        return ((ScaledEncoder) this.target).encode("0".concat(String.valueOf(str)), 8, hints);
    }

    public final void reset() {
    }

    /**
     * `i` is stored as the header or footer background colour. A Paint is created lazily the first
     * time a non-zero value arrives. A component that is neither the header nor the footer is
     * ignored.
     */
    public final void setSpinnerState(SimpleComponent component, int i) {
        kernel().requestDrawBackgroundFor(component, i);
    }

    public final void applyState(RefreshState state) {
        kernel().setState(state);
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation continuation2 = (CancellableContinuation) this.target;
        // The exception is checked before cancellation; a cancelled task with no exception cancels
        // the continuation with no cause, and otherwise the task's result is resumed.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation2.cancel(null);
            } else {
                continuation2.resumeWith(task.getResult());
            }
        } else {
            continuation2.resumeWith(DebugFlags.createFailure(exception));
        }
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        // The throwable is null-checked for every kind before the switch runs.
        Checks.checkParameter(th, "e");
        // Kinds 0 and 7 and the default post an ERROR resource carrying only the throwable's
        // message, logging first when the debug flag is on.
        switch (i) {
            case 0:
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.w("Q90", "filterSimilar onError", th);
                }
                ((SimilarResourceLoader) this.target).resultData.postResult(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            case 4:
                // Kind 4 posts no resource; it hides the progress indicator and records an
                // analytics event.
                String message = "video error " + th;
                Checks.checkParameter(message, "msg");
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.i("re0", message);
                }
                ((TaskDetailDialogFragment) this.target).hideProgress();
                Analytics channel = AnalyticsDefaults.channel;
                ErrorLogger.logEvent("type", "Share video failed", "ErrorMessage_onCreate");
                return;
            case 5:
                // Kind 5 does nothing beyond the null check above.
                break;
            case 7:
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.w("tg0", "refreshTheme onError", th);
                }
                ((ThemeLoader) this.target).resultData.postResult(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            default:
                // Any kind not listed above lands here, so target must be a UgcLoader.
                PagedList.Config config = UgcLoader.PAGED_CONFIG;
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.w("Jj0", "filterUgc onError", th);
                }
                ((UgcLoader) this.target).resultData.postResult(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only token-refresh failures reschedule; any other exception is ignored.
        if (exc instanceof RefreshFailureException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((RefreshScheduler) this.target).refresher;
            long delay = refresher.retryDelaySeconds;
            int i = (int) delay;
            // The delay doubles through 30, 60, 120, 240 and 480 seconds; 960 is left as is and so
            // acts as the cap, and any other value, such as 0, restarts at 30. Example: 240
            // becomes 480, then 960, then stays 960.
            if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                refresher.retryDelaySeconds = 2 * delay;
            } else if (i != 960) {
                refresher.retryDelaySeconds = 30;
            }
            // The same delay sets both the recorded absolute refresh time and the posted delay;
            // for 120 seconds the runnable is posted 120000 ms ahead.
            refresher.nextRefreshMillis = (refresher.retryDelaySeconds * 1000) + DefaultClock.getInstance().currentTimeMillis();
            logger.v("Scheduling refresh for " + refresher.nextRefreshMillis);
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds * 1000);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The type expected in obj depends on kind: SimilarResource for 0, String for 4, Map for
        // 5, ThemeInfo for 7, and PagedList otherwise.
        switch (this.kind) {
            case 0:
                SimilarResource similarResource = (SimilarResource) obj;
                Checks.checkParameter(similarResource, "list");
                ((SimilarResourceLoader) this.target).resultData.postResult(new Resource(LoadState.SUCCESS, similarResource, null));
                return;
            case 4:
                String str = (String) obj;
                Checks.checkParameter(str, "t");
                TaskDetailDialogFragment downloadVideoDialog = (TaskDetailDialogFragment) this.target;
                // The video is marked cached before it is shared; the download control is then
                // re-enabled, and an unset view field raises the uninitialized-property error
                // instead.
                downloadVideoDialog.setVideoCached(true);
                downloadVideoDialog.hideProgress();
                downloadVideoDialog.shareVideo(str);
                View downloadView = downloadVideoDialog.tvDownloadVideo;
                if (downloadView != null) {
                    downloadView.setEnabled(true);
                    return;
                } else {
                    Checks.throwUninitialized("tvDownloadVideo");
                    throw null;
                }
            case 5:
                Map map = (Map) obj;
                Checks.checkParameter(map, "map");
                DrawingFacility drawingFacility = (DrawingFacility) this.target;
                // Loading is finished before merging, and putAll overwrites existing keys with the
                // new values while keeping keys absent from the new map.
                drawingFacility.finishLoading();
                drawingFacility.loadedMap.putAll(map);
                return;
            case 7:
                ThemeInfo themeInfo = (ThemeInfo) obj;
                Checks.checkParameter(themeInfo, "themeInfo");
                ((ThemeLoader) this.target).resultData.postResult(new Resource(LoadState.SUCCESS, themeInfo, null));
                return;
            default:
                PagedList pagedList = (PagedList) obj;
                Checks.checkParameter(pagedList, "list");
                ((UgcLoader) this.target).resultData.postResult(new Resource(LoadState.SUCCESS, pagedList, null));
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Kind 17 runs a call that needs a token; if getting the token failed, it logs the
            // error and still runs the call with the fixed token string "NO_RECAPTCHA", so the
            // call is never skipped.
            case 17:
                if (task.isSuccessful()) {
                    return ((RecaptchaCall) this.target).executeWithToken((String) task.getResult());
                }
                // checkNotNull throws if a failed task carries no exception.
                Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
                return ((RecaptchaCall) this.target).executeWithToken("NO_RECAPTCHA");
            default:
                // Any other kind treats the task's result as a client, runs the target action on
                // it and returns that task.
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                }
                Exception exception = Preconditions.checkNotNull(task.getException());
                // A config-fetch error becomes a successful task holding an empty string so the
                // chain continues; every other error is returned as a failed task with the same
                // exception.
                if (exception instanceof RecaptchaConfigException) {
                    if (Log.isLoggable("RecaptchaHandler", 4)) {
                        Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                    }
                    return Tasks.forResult("");
                } else {
                    return Tasks.forException(exception);
                }
        }
    }

    /**
     * Kind 17 leaves target null; every other kind gets a new ScaledEncoder built with 0, which
     * encode delegates to.
     */
    public DispatchingHandler(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                return;
            default:
                this.target = new ScaledEncoder(0);
                return;
        }
    }

    /**
     * Kind 2: stores the app-id preferences as target and clears them when they appear to have
     * been restored from backup.
     */
    public DispatchingHandler(Context context) {
        this.kind = 2;
        boolean z;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        // Android does not back up the no-backup directory, so a missing marker there while the
        // preferences hold data means they came from a restore; createNewFile returns true only
        // when this call created the file.
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    synchronized (this) {
                        z = sharedPreferences.getAll().isEmpty();
                    }
                    // Preferences are cleared only when this call created the marker; the
                    // emptiness check and the synchronous commit both hold this instance's lock.
                    if (!z) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged and leaves the preferences
                // untouched, so the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
}
