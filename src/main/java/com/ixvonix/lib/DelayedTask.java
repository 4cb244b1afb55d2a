/*
 * Runnable that performs one of several deferred actions chosen by kind, casting target, arg and
 * extra to different types for each kind. Kind 0 steps an app-bar fling one frame at a time. Kind
 * 1 sends a report and then sleeps for a backoff delay. Kinds 2 to 5 pass this task, wrapped in an
 * EventDispatcher, to arg's submit. Kind 6 reports that typing stopped, and any other kind
 * delivers a service connection callback. Objects of the wrong type for a kind throw
 * ClassCastException only when run() executes.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Kind is the last parameter, yet it decides how the first three are cast in run().
     */
    public DelayedTask(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = (View) this.extra;
                if (view != null) {
                    Uy scrollBehaviorState = (Uy) this.target;
                    OverScroller overScroller = scrollBehaviorState.b;
                    if (overScroller != null) {
                        // computeScrollOffset advances the scroller and returns true while it is
                        // still moving, so g receives the updated Y.
                        if (overScroller.computeScrollOffset()) {
                            scrollBehaviorState.g((CoordinatorLayout) this.arg, view, scrollBehaviorState.b.getCurrY());
                            // Reposting this same task on the next animation frame keeps the fling
                            // going until the scroller finishes; without it, only one step would
                            // run.
                            view.postOnAnimation(this);
                            return;
                        }
                        // Once the scroller is done, the state object ends the fling as the
                        // app bar's behaviour (Uy).
                        Uy baseBehavior = (Uy) scrollBehaviorState;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.arg;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.m(coordinatorLayout, appBarLayout);
                        // The lifted state is recomputed only when lift-on-scroll is enabled.
                        if (appBarLayout.isLiftOnScroll()) {
                            View scrollingChild = Uy.j(coordinatorLayout);
                            appBarLayout.setLifted(Uy.shouldLift(appBarLayout, scrollingChild));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                i30 reportSender = (i30) this.target;
                r5 report = (r5) this.arg;
                reportSender.b(report, (TaskCompletionSource) this.extra);
                ((AtomicInteger) reportSender.i.c).set(0);
                double baseDelay = 60000.0d / reportSender.a;
                double exponent = reportSender.a();
                // The delay in ms is (60000 / a) times b raised to a(), capped at one hour. For
                // example, a = 60, b = 2 and a() = 3 give 1000 * 8 = 8000 ms, logged as 8.00 s.
                double min = Math.min(3600000.0d, Math.pow(reportSender.b, exponent) * baseDelay);
                Locale locale = Locale.US;
                String str = "Delay for: " + String.format(locale, "%.2f", new Object[]{Double.valueOf(min / 1000.0d)}) + " s for report: " + report.b;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str, (Throwable) null);
                }
                try {
                    // Blocks the thread running this task, and the cast drops any fraction of a
                    // millisecond.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            case 2:
                ((AdConfig2) this.arg).submit(new EventDispatcher(this, 18));
                return;
            case 3:
                ((FlowSource) this.arg).submit(new EventDispatcher(this, 19));
                return;
            case 4:
                ((AdConfig2) this.arg).submit(new EventDispatcher(this, 20));
                return;
            case 5:
                ((FlowSource) this.arg).submit(new EventDispatcher(this, 21));
                return;
            case 6:
                ((TypingNotifier) this.extra).timeSource.getClass();
                ((TypingEventSink) this.arg).send(new TypingStoppedEvent("typing_stopped", new Date()));
                TypingState typingState = (TypingState) this.target;
                // The flag is cleared only after the event has been sent.
                typingState.typing = false;
                return;
            // Any kind outside 0 to 6, negatives included, lands here.
            default:
                ComponentName componentName = (ComponentName) this.arg;
                IBinder iBinder = (IBinder) this.extra;
                ((ConnectionCallback) this.target).onConnected(componentName, iBinder);
                return;
        }
    }
}
