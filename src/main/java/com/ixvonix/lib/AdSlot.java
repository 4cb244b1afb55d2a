package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One place in the app where a full-screen ad may show (the hint reward, the painting unlock, the
 * finish page...): its ad units, whether it may show now, and the ad tickets that stand in for
 * its ad. The screens reach the same object under several names (AdSpace, AdPlacement,
 * AdController) and lifecycle words (pause/notifyPaused/onPause...), which all lead here.
 *
 * <p>A slot may show while ads are on (FeatureFlags.enabled: ApiLogger.setEnabled(false) turns
 * them off for VIP users). Interstitial-type slots also keep the show interval of the remote
 * config (AdInterval): the first ad not before first_interval seconds after the app started,
 * each later one not before others_interval seconds after the slot's last ad. Rewarded slots are
 * asked for by the user and keep no interval.
 */
public class AdSlot implements AdController {
    public final String placement;
    public final AdType adType;
    public final List<AdUnit> adUnits = new ArrayList<>();
    public long lastShowTime;
    public int showCount;
    public boolean paused;

    public AdSlot(String placement, AdType adType) {
        this.placement = placement;
        this.adType = adType;
        adUnits.add(new CostItem(placement, placement, adType, 0.0));
    }

    /**
     * Whether the slot may show an ad now: ads are on and, when checkInterval is set, the show
     * interval has passed.
     */
    public boolean canShow(boolean checkInterval) {
        if (!FeatureFlags.enabled) {
            return false;
        }
        return !checkInterval || intervalPassed(System.currentTimeMillis());
    }

    /** The AdInterval rule for an ad shown at now (see the class comment). */
    public boolean intervalPassed(long now) {
        if (adType.isRewarded()) {
            return true;
        }
        AdInterval interval = AdSettings.current().getAdInterval();
        if (showCount == 0) {
            return now - PaintingApplication.getStartTime() >= interval.getFirstInterval() * 1000L;
        }
        return now - lastShowTime >= interval.getOthersInterval() * 1000L;
    }

    public boolean isEnabled(boolean checkInterval) {
        return canShow(checkInterval);
    }

    public boolean isAvailable(boolean checkInterval) {
        return canShow(checkInterval);
    }

    public boolean shouldShow(boolean checkInterval) {
        return canShow(checkInterval);
    }

    public boolean shouldShowAd(boolean checkInterval) {
        return canShow(checkInterval);
    }

    /** Whether one of the slot's units holds a loaded ad. */
    public boolean isLoaded() {
        for (AdUnit unit : adUnits) {
            if (unit.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    public List<AdUnit> getAdUnits() {
        return Collections.unmodifiableList(adUnits);
    }

    public List<AdUnit> getLoadedAds() {
        List<AdUnit> loaded = new ArrayList<>();
        for (AdUnit unit : adUnits) {
            if (unit.isLoaded()) {
                loaded.add(unit);
            }
        }
        return loaded;
    }

    /**
     * Loads the slot's ad unless one is loaded; listener (may be null) hears onLoaded with the
     * unit, or onLoadFailed when ads are off.
     */
    public void request(Context context, ActivityIntents listener) {
        if (!FeatureFlags.enabled) {
            if (listener != null) {
                listener.onLoadFailed("Ad Not Enabled");
            }
            return;
        }
        for (AdUnit unit : adUnits) {
            if (unit.isLoaded()) {
                if (listener != null) {
                    listener.onLoaded(unit);
                }
                return;
            }
        }
        adUnits.get(0).load(context, listener);
    }

    public void load(Context context, ActivityIntents listener) {
        request(context, listener);
    }

    /** MadAdListener's reload after a close: the slot loads its next ad. */
    public void reload(Context context, String adUnitKey) {
        request(context, null);
    }

    /**
     * Shows the loaded ad. listener hears onAdShown, onRewarded (rewarded slots) and onAdClosed;
     * without a loaded ad it hears onAdClosed at once. The slot counts the show and loads its
     * next ad.
     */
    public void show(Context context, ActivityIntents listener) {
        AdUnit loaded = null;
        for (AdUnit unit : adUnits) {
            if (unit.isLoaded()) {
                loaded = unit;
                break;
            }
        }
        if (loaded == null) {
            if (listener != null) {
                listener.onAdClosed();
            }
            return;
        }
        lastShowTime = System.currentTimeMillis();
        showCount++;
        AdState.recorder.record(placement);
        loaded.show(context, listener);
        if (context != null) {
            request(context, null);
        }
    }

    /** Spends one ad ticket in place of this slot's ad (see DailyViewModel). */
    public void consume() {
        DailyViewModel.spendTicket(AppContextHolder.requireContext());
    }

    public void consumeTicket() {
        consume();
    }

    public void pause() {
        paused = true;
    }

    /** Back on screen: the slot loads an ad for its next show. */
    public void resume(Context context) {
        paused = false;
        request(context, null);
    }

    /**
     * The screen is gone: the loaded ads are dropped. Slots are shared between screens, so the
     * slot itself stays usable and loads again when asked.
     */
    public void destroy() {
        paused = false;
        for (AdUnit unit : adUnits) {
            unit.release();
        }
    }

    public void notifyPaused() {
        pause();
    }

    public void notifyResumed(Context context) {
        resume(context);
    }

    public void notifyDestroyed() {
        destroy();
    }

    public void onPause() {
        pause();
    }

    public void onResume(Context context) {
        resume(context);
    }

    public void onDestroy() {
        destroy();
    }
}
