package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A rewarded unlock: shows the rewarded video of rewardedSlot and tells onUnlocked how it ended.
 * <ul>
 * <li>Premium users need no ad: onUnlocked hears -1 at once.</li>
 * <li>Without a loaded video the slot is asked for one while loadingView shows, for at most
 * loadTimeoutSec seconds (RewardLoadingDialog's wait when not positive).</li>
 * <li>A video shown and closed with its reward: onUnlocked hears 0. Closed without its reward:
 * the user left the unlock; the close slot's interstitial shows if it may (closeSlot, see
 * AdManager.currentAdSlot) and onUnlocked hears nothing.</li>
 * <li>No video in time (or its load failed): the close slot's interstitial shows if it may, and
 * onUnlocked hears 1 once it closes (at once without one): a missing ad does not lock the
 * painting.</li>
 * </ul>
 * adEvents hears the shows (onAdFailed(0) for the rewarded video, onAdFailed(1) for the
 * interstitial: PaintingDownloadListener's codes) and the reward (onAdReward). The flow ends
 * silently when lifecycleOwner is destroyed. The close slot is preloaded when the flow starts.
 */
public class AdFlowLauncher {
    public final AppCompatActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final AdSlot rewardedSlot;
    public final AdSlot closeSlot;
    public final View loadingView;
    public final int loadTimeoutSec;
    public final AdEventListener adEvents;
    public final boolean isPremium;
    public final Callback1 onUnlocked;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> onNoAd("timeout");
    private boolean waiting;
    private boolean ended;

    public AdFlowLauncher(AppCompatActivity activity, LifecycleOwner lifecycleOwner, AdSlot rewardedSlot, AdSlot closeSlot,
                          View loadingView, int loadTimeoutSec, AdEventListener adEvents, boolean isPremium, Callback1 onUnlocked) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.rewardedSlot = rewardedSlot;
        this.closeSlot = closeSlot;
        this.loadingView = loadingView;
        this.loadTimeoutSec = loadTimeoutSec;
        this.adEvents = adEvents;
        this.isPremium = isPremium;
        this.onUnlocked = onUnlocked;
    }

    public void start() {
        if (isPremium) {
            end(-1);
            return;
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                handler.removeCallbacks(timeout);
                ended = true;
            }
        });
        if (closeSlot != null) {
            closeSlot.request(activity, null);
        }
        if (rewardedSlot.isLoaded()) {
            showRewarded();
            return;
        }
        waiting = true;
        setLoading(true);
        long timeoutMs = loadTimeoutSec > 0 ? loadTimeoutSec * 1000L : RewardLoadingDialog.loadingTimeoutMs;
        handler.postDelayed(timeout, timeoutMs);
        rewardedSlot.request(activity, new ActivityIntents() {
            @Override
            public void onLoaded(Object ad) {
                if (!waiting || ended) {
                    return;
                }
                stopWaiting();
                showRewarded();
            }

            @Override
            public void onLoadFailed(String message) {
                onNoAd(message);
            }
        });
    }

    private void stopWaiting() {
        waiting = false;
        handler.removeCallbacks(timeout);
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    private void showRewarded() {
        if (ended) {
            return;
        }
        rewardedSlot.show(activity, new ActivityIntents() {
            private boolean rewarded;

            @Override
            public void onAdShown() {
                adEvents.onAdFailed(0);
            }

            @Override
            public void onRewarded(int amount, String label) {
                rewarded = true;
                adEvents.onAdReward();
            }

            @Override
            public void onAdClosed() {
                if (rewarded) {
                    end(0);
                } else {
                    ended = true;
                    showInterstitial(false);
                }
            }
        });
    }

    /** No rewarded video in time: the interstitial (if it may show), then onUnlocked hears 1. */
    private void onNoAd(String reason) {
        if (!waiting || ended) {
            return;
        }
        stopWaiting();
        if (!showInterstitial(true)) {
            end(1);
        }
    }

    /** Shows the close slot's interstitial if it may; unlock: onUnlocked hears 1 on its close. */
    private boolean showInterstitial(boolean unlock) {
        if (closeSlot == null || !closeSlot.canShow(true) || !closeSlot.isLoaded()) {
            return false;
        }
        closeSlot.show(activity, new ActivityIntents() {
            @Override
            public void onAdShown() {
                adEvents.onAdFailed(1);
            }

            @Override
            public void onAdClosed() {
                if (unlock) {
                    end(1);
                }
            }
        });
        return true;
    }

    private void end(int result) {
        if (ended) {
            return;
        }
        ended = true;
        onUnlocked.invoke(result);
    }
}
