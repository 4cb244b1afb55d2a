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
import com.google.firebase.auth.internal.zzac;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

/**
 * One class serves several unrelated callbacks. `kind` picks the branch, and `target` must be of
 * the type that branch casts it to, or a ClassCastException follows.
 */
public final class DispatchingHandler implements ResultObserver, OnCompleteListener, ChannelSource, BarcodeWriter, OnFailureListener, Continuation {
    public final int kind;
    public Object target;

    public DispatchingHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 15 is fixed here, and a null argument is rejected before it is stored.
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
    public final void assignResult(Cancelable cancelable) {
        switch (this.kind) {
            case 0:
                return;
            case 4:
                ((DownloadVideoDialog) this.target).videoDisposable = (AtomicReference) cancelable;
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
        // A stat size of -1 means the descriptor is not a regular file, such as a pipe or socket,
        // so no seekable channel can come from it.
        if (parcelFileDescriptor.getStatSize() == -1) {
            // Closed before throwing, because the caller never gets the descriptor back to close
            // it.
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The auto-close stream owns the descriptor from here on. Closing the channel's stream
        // closes the descriptor too.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    public final ValueAnimator createAnimator(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    /**
     * Builds a snapshot of the wrapped Trace: name, start, duration, counters, subtraces,
     * attributes and sessions.
     */
    public final TraceMetricProto buildMetricsProto() {
        TraceMetricBuilder builder = TraceMetricProto.newBuilder();
        builder.setName(((Trace) this.target).d);
        builder.setStartTime(((Trace) this.target).k.a);
        Trace trace = (Trace) this.target;
        // The duration is computed from start clock `k` against end clock `l`. It depends on both
        // being set when this runs.
        builder.setDuration(trace.k.e(trace.l));
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).e.values()) {
            String str = counter.a;
            // Each counter's current value is read once, so later increments are not reflected in
            // this proto.
            builder.putCounter(counter.b.get(), str);
        }
        ArrayList arrayList = ((Trace) this.target).h;
        if (!arrayList.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) arrayList) {
                // Subtraces recurse through a new kind-9 handler, so nesting of any depth is
                // flattened into nested protos.
                builder.addSubtrace(new DispatchingHandler(subtrace, 9).buildMetricsProto());
            }
        }
        builder.putAttributes(((Trace) this.target).getAttributes());
        Trace trace2 = (Trace) this.target;
        List unmodifiableList;
        // The session list is copied under its own lock so concurrent additions cannot break
        // iteration. Null entries are dropped.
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
        // A null session array adds no sessions instead of failing.
        if (sessions != null) {
            builder.addSessions(Arrays.asList(sessions));
        }
        return (TraceMetricProto) builder.build();
    }

    /**
     * Applies a new vertical spinner offset: positive pulls the header down, negative pulls the
     * footer up. It updates state, content position, header and footer.
     */
    public final void moveContent(int offset, boolean dragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // An unchanged offset is skipped unless the header or footer takes horizontal drag,
        // because those still need the updated x position.
        if (smartRefreshLayout.b == offset) {
            RefreshHeader header = smartRefreshLayout.r0;
            if (header == null || !((SimpleComponent) header).supportsHorizontalDrag()) {
                RefreshFooter footer = smartRefreshLayout.s0;
                if (footer == null || !((SimpleComponent) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        int oldOffset = smartRefreshLayout.b;
        smartRefreshLayout.b = offset;
        if (dragging) {
            RefreshState viceState = smartRefreshLayout.y0;
            if (viceState.dragging || viceState.opening) {
                // The release threshold is height times ratio. For example, header height 100 and
                // ratio 1.0 switch to release-to-refresh at 101.
                if (offset > smartRefreshLayout.g0 * smartRefreshLayout.o0) {
                    // A pending two-level release is not downgraded to a plain refresh release.
                    if (smartRefreshLayout.x0 != RefreshState.RELEASE_TO_TWO_LEVEL) {
                        smartRefreshLayout.w0.applyState(RefreshState.RELEASE_TO_REFRESH);
                    }
                } else if ((-offset) > smartRefreshLayout.i0 * smartRefreshLayout.p0 && !smartRefreshLayout.T) {
                    smartRefreshLayout.w0.applyState(RefreshState.RELEASE_TO_LOAD);
                } else if (offset < 0 && !smartRefreshLayout.T) {
                    smartRefreshLayout.w0.applyState(RefreshState.PULL_UP_TO_LOAD);
                } else if (offset > 0) {
                    smartRefreshLayout.w0.applyState(RefreshState.PULL_DOWN_TO_REFRESH);
                }
            }
        }
        RefreshContent content = smartRefreshLayout.t0;
        SpinnerStyle translate = SpinnerStyle.TRANSLATE;
        if (content != null) {
            int contentOffset;
            boolean moveContent;
            // The two blocks below overlap at offset 0. The footer block runs second, so its
            // decision wins there.
            if (offset >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.F, smartRefreshLayout.r0)) {
                    contentOffset = offset;
                    moveContent = true;
                } else if (oldOffset >= 0) {
                    contentOffset = 0;
                    moveContent = false;
                } else {
                    contentOffset = 0;
                    moveContent = true;
                }
            } else {
                contentOffset = 0;
                moveContent = false;
            }
            if (offset <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                    contentOffset = offset;
                    moveContent = true;
                } else if (oldOffset > 0) {
                    contentOffset = 0;
                    moveContent = true;
                }
            }
            if (moveContent) {
                smartRefreshLayout.t0.offsetContent(contentOffset, smartRefreshLayout.s, smartRefreshLayout.t);
                // The footer is kept glued below the content by translating it with a non-negative
                // offset only.
                if (smartRefreshLayout.T && smartRefreshLayout.U && smartRefreshLayout.H) {
                    RefreshComponent footerComponent = smartRefreshLayout.s0;
                    if (footerComponent != null && footerComponent.getSpinnerStyle() == translate && smartRefreshLayout.t(smartRefreshLayout.C)) {
                        smartRefreshLayout.s0.getView().setTranslationY(Math.max(0, contentOffset));
                    }
                }
                RefreshComponent headerComponent = smartRefreshLayout.r0;
                boolean headerBehind = (smartRefreshLayout.D && headerComponent != null && headerComponent.getSpinnerStyle() == SpinnerStyle.FIXED_BEHIND) || smartRefreshLayout.A0 != 0;
                RefreshComponent footerComponent = smartRefreshLayout.s0;
                boolean footerBehind = (smartRefreshLayout.E && footerComponent != null && footerComponent.getSpinnerStyle() == SpinnerStyle.FIXED_BEHIND) || smartRefreshLayout.B0 != 0;
                // Behind-styled or colored header and footer are painted by the layout itself.
                // Redraw when the content uncovers or re-covers them.
                if (headerBehind && (contentOffset >= 0 || oldOffset > 0) || (footerBehind && (contentOffset <= 0 || oldOffset < 0))) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // The header is updated while the offset is non-negative, and once more on the move that
        // takes it below zero.
        if ((offset >= 0 || oldOffset > 0) && smartRefreshLayout.r0 != null) {
            int max = Math.max(offset, 0);
            int headerHeight = smartRefreshLayout.g0;
            // For example, header height 200 and ratio 2.5 give a max drag of 500.
            int maxDragHeight = (int) (headerHeight * smartRefreshLayout.m0);
            // The zero-height guard avoids division by zero. Offset 150 on height 200 gives
            // percent 0.75.
            float percent = max * 1.0f / (headerHeight == 0 ? 1 : headerHeight);
            if (smartRefreshLayout.t(smartRefreshLayout.B) || (smartRefreshLayout.x0 == RefreshState.REFRESH_FINISH && !dragging)) {
                // Header callbacks fire only when the offset actually changed.
                if (oldOffset != smartRefreshLayout.b) {
                    if (smartRefreshLayout.r0.getSpinnerStyle() == translate) {
                        smartRefreshLayout.r0.getView().setTranslationY(smartRefreshLayout.b);
                        if (smartRefreshLayout.A0 != 0 && smartRefreshLayout.u0 != null && !smartRefreshLayout.u(smartRefreshLayout.F, smartRefreshLayout.r0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.r0.getSpinnerStyle().scale) {
                        View view = smartRefreshLayout.r0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.I0;
                        // Scale-style headers are re-measured at the exact offset minus vertical
                        // margins, floored at 0. For example, offset 120 with margins 10 and 10
                        // gives 100.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.b - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        // The header is laid out from the top edge, shifted by `k0`.
                        int top = marginLayoutParams.topMargin + smartRefreshLayout.k0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    ((SimpleComponent) smartRefreshLayout.r0).onMoving(dragging, percent, max, headerHeight, maxDragHeight);
                }
                if (dragging && ((SimpleComponent) smartRefreshLayout.r0).supportsHorizontalDrag()) {
                    int x = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) smartRefreshLayout.r0).onHorizontalDrag(percentX, x, width);
                }
            }
        }
        if ((offset <= 0 || oldOffset < 0) && smartRefreshLayout.s0 != null) {
            // Footer drag distance is positive. For example, offset -80 gives 80.
            int min = -Math.min(offset, 0);
            int footerHeight = smartRefreshLayout.i0;
            int maxDragHeight = (int) (footerHeight * smartRefreshLayout.n0);
            float percent = min * 1.0f / (footerHeight == 0 ? 1 : footerHeight);
            if (smartRefreshLayout.t(smartRefreshLayout.C) || (smartRefreshLayout.x0 == RefreshState.LOAD_FINISH && !dragging)) {
                if (oldOffset != smartRefreshLayout.b) {
                    if (smartRefreshLayout.s0.getSpinnerStyle() == translate) {
                        smartRefreshLayout.s0.getView().setTranslationY(smartRefreshLayout.b);
                        if (smartRefreshLayout.B0 != 0 && smartRefreshLayout.u0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.s0.getSpinnerStyle().scale) {
                        View view2 = smartRefreshLayout.s0.getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : SmartRefreshLayout.I0;
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max((-smartRefreshLayout.b) - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams2.leftMargin;
                        int topMargin = marginLayoutParams2.topMargin;
                        // The footer is anchored to the layout's bottom, shifted up by `l0`, and
                        // grows upward as it scales.
                        int bottom = (smartRefreshLayout.getMeasuredHeight() + topMargin) - smartRefreshLayout.l0;
                        view2.layout(leftMargin, bottom - view2.getMeasuredHeight(), view2.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((SimpleComponent) smartRefreshLayout.s0).onMoving(dragging, percent, min, footerHeight, maxDragHeight);
                }
                if (dragging && ((SimpleComponent) smartRefreshLayout.s0).supportsHorizontalDrag()) {
                    int x = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) smartRefreshLayout.s0).onHorizontalDrag(percentX, x, width);
                }
            }
        }
    }

    @Override
    public final EncodedMatrix encode(String str, int format, EnumMap hints) {
        // Only UPC-A is accepted. Any other format fails fast and names the format it got.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(Format2.formatName(format)));
        }
        // A UPC-A code is an EAN-13 code with a leading zero, so one "0" is prepended before
        // delegating to the EAN-13 writer.
        return ((Ean13BarcodeWriter) this.target).encode("0".concat(String.valueOf(str)), 8, hints);
    }

    public final void reset() {
    }

    /**
     * `i` is stored as the header or footer spinner state. A Paint is created lazily the first
     * time a non-zero value arrives. A component that is neither the header nor the footer is
     * ignored.
     */
    public final void setSpinnerState(SimpleComponent component, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        if (smartRefreshLayout.u0 == null && i != 0) {
            smartRefreshLayout.u0 = new Paint();
        }
        if (component.equals(smartRefreshLayout.r0)) {
            smartRefreshLayout.A0 = i;
        } else if (component.equals(smartRefreshLayout.s0)) {
            smartRefreshLayout.B0 = i;
        }
    }

    public final void applyState(RefreshState state) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Cases are keyed by enum ordinal, so reordering RefreshState changes the routing here.
        switch (state.ordinal()) {
            case 0:
                RefreshState current = smartRefreshLayout.x0;
                RefreshState none = RefreshState.NONE;
                // A move to NONE resets state only once the spinner is at rest. Otherwise the
                // spinner is animated back to 0 first.
                if (current != none && smartRefreshLayout.b == 0) {
                    smartRefreshLayout.w(none);
                    return;
                } else if (smartRefreshLayout.b != 0) {
                    createAnimator(0);
                    return;
                } else {
                    return;
                }
            case 1:
                // These cases share a pattern. While the main state is not opening and the side is
                // enabled, the state becomes the main state. Otherwise it is only recorded as the
                // vice state.
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.PULL_DOWN_TO_REFRESH);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_DOWN_TO_REFRESH);
                return;
            case 2:
                if (smartRefreshLayout.t(smartRefreshLayout.C)) {
                    // Load states are also refused when `T`, `H` and `U` are all set.
                    if (!smartRefreshLayout.x0.opening && !smartRefreshLayout.x0.finishing && (!smartRefreshLayout.T || !smartRefreshLayout.H || !smartRefreshLayout.U)) {
                        smartRefreshLayout.w(RefreshState.PULL_UP_TO_LOAD);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_UP_TO_LOAD);
                return;
            case 3:
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.PULL_DOWN_CANCELED);
                    // A cancel is transient and is immediately followed by a move to NONE.
                    applyState(RefreshState.NONE);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_DOWN_CANCELED);
                return;
            case 4:
                if (smartRefreshLayout.t(smartRefreshLayout.C) && !smartRefreshLayout.x0.opening && (!smartRefreshLayout.T || !smartRefreshLayout.H || !smartRefreshLayout.U)) {
                    smartRefreshLayout.w(RefreshState.PULL_UP_CANCELED);
                    applyState(RefreshState.NONE);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_UP_CANCELED);
                return;
            case 5:
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.RELEASE_TO_REFRESH);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_REFRESH);
                return;
            case 6:
                if (smartRefreshLayout.t(smartRefreshLayout.C)) {
                    if (!smartRefreshLayout.x0.opening && !smartRefreshLayout.x0.finishing && (!smartRefreshLayout.T || !smartRefreshLayout.H || !smartRefreshLayout.U)) {
                        smartRefreshLayout.w(RefreshState.RELEASE_TO_LOAD);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_LOAD);
                return;
            case 7:
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.RELEASE_TO_TWO_LEVEL);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_TWO_LEVEL);
                return;
            case 9:
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.REFRESH_RELEASED);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.REFRESH_RELEASED);
                return;
            case 10:
                if (!smartRefreshLayout.x0.opening && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.LOAD_RELEASED);
                    return;
                }
                smartRefreshLayout.setViceState(RefreshState.LOAD_RELEASED);
                return;
            case 11:
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                return;
            default:
                smartRefreshLayout.w(state);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        Continuation2 continuation2 = (Continuation2) this.target;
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
        Checks.checkParameter(th, "e");
        switch (i) {
            case 0:
                // Logging happens only when the debug flag is on.
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.w("Q90", "filterSimilar onError", th);
                }
                ((SimilarLoader) this.target).resultData.postResult(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            case 4:
                String message = "video error " + th;
                Checks.checkParameter(message, "msg");
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.i("re0", message);
                }
                ((DownloadVideoDialog) this.target).hideProgress();
                EventChannel channel = AnalyticsDefaults.channel;
                AppUtils.logEvent("type", "Share video failed", "ErrorMessage_onCreate");
                return;
            case 5:
                break;
            case 7:
                if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                    Log.w("tg0", "refreshTheme onError", th);
                }
                ((ThemeLoader) this.target).resultData.postResult(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            default:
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
        if (exc instanceof RefreshFailureException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            // Only refresh failures reschedule. Any other exception is dropped.
            TokenRefresher refresher = (TokenRefresher) ((RefreshScheduler) this.target).refresher;
            long delay = refresher.retryDelaySeconds;
            int i = (int) delay;
            // The retry delay doubles 30, 60, 120 … up to 960 seconds, then stays at 960. Any
            // other value restarts at 30. For example, 480 becomes 960.
            if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                refresher.retryDelaySeconds = 2 * delay;
            } else if (i != 960) {
                refresher.retryDelaySeconds = 30;
            }
            // The next refresh time is the current wall clock plus the delay in milliseconds. For
            // example, 60 s gives now + 60000.
            refresher.nextRefreshMillis = (refresher.retryDelaySeconds * 1000) + DefaultClock.getInstance().currentTimeMillis();
            logger.v(AppUtils.concat(refresher.nextRefreshMillis, "Scheduling refresh for "));
            // The same delay is posted to the handler, so the stored time and the scheduled run
            // match.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds * 1000);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                SimilarResource similarResource = (SimilarResource) obj;
                Checks.checkParameter(similarResource, "list");
                ((SimilarLoader) this.target).resultData.postResult(new Resource(LoadState.SUCCESS, similarResource, null));
                return;
            case 4:
                String str = (String) obj;
                Checks.checkParameter(str, "t");
                DownloadVideoDialog downloadVideoDialog = (DownloadVideoDialog) this.target;
                // The video is marked ready before sharing, and the button is re-enabled last.
                downloadVideoDialog.videoReady = true;
                downloadVideoDialog.hideProgress();
                downloadVideoDialog.shareVideo(str);
                View downloadView = downloadVideoDialog.downloadVideoText;
                if (downloadView != null) {
                    downloadView.setEnabled(true);
                    return;
                } else {
                    // A missing view fails with the field name. The `throw null` is only there to
                    // end the branch for the compiler.
                    Checks.throwUninitialized("tvDownloadVideo");
                    throw null;
                }
            case 5:
                Map map = (Map) obj;
                Checks.checkParameter(map, "map");
                DrawingFacility drawingFacility = (DrawingFacility) this.target;
                // Loading is finished before the loaded entries are merged into the shared map.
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
            case 17:
                // Kind 17 never fails. When the token task fails, the error is logged and the call
                // proceeds with a placeholder token.
                if (task.isSuccessful()) {
                    return ((Checks) this.target).executeWithToken((String) task.getResult());
                }
                Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
                return ((Checks) this.target).executeWithToken("NO_RECAPTCHA");
            default:
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                }
                Exception exception = Preconditions.checkNotNull(task.getException());
                // A config-fetch error is logged and turned into a successful task. Every other
                // error propagates unchanged.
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

    public DispatchingHandler(int i) {
        this.kind = i;
        // Kind 17 leaves `target` null. Every other kind starts with a fresh EAN-13 writer.
        switch (i) {
            case 17:
                return;
            default:
                this.target = new Ean13BarcodeWriter(0);
                return;
        }
    }

    /**
     * Detects restored app data. Preferences that already hold values while the no-backup marker
     * file is absent must have come from a backup, so they are cleared.
     */
    public DispatchingHandler(Context context) {
        this.kind = 2;
        boolean z;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Only the caller that actually creates the marker checks for restored data. A
                // false return means the marker already exists, so nothing is cleared.
                if (file.createNewFile()) {
                    synchronized (this) {
                        z = sharedPreferences.getAll().isEmpty();
                    }
                    if (!z) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A marker that cannot be created leaves preferences untouched, and the failure is
                // logged only at debug level.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
}
