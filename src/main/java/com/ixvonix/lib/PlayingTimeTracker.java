/*
 * Reads the accumulated playing time in seconds from shared preferences into playingTimeSec,
 * publishes it as whole minutes, and removes the stored play date key.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Timer;

/**
 * 游戏时长追踪器 — 读取累计的游戏时长
 */
public final class PlayingTimeTracker {
    public final long playingTimeSec;
    /**
     * 构造方法 — 初始化计时器和读取累计时长
     *
     */
    public PlayingTimeTracker() {
        MutableLiveData<Integer> _data = new MutableLiveData<>();
        new Timer();
        boolean prefsInitialized = Prefs.initialized;
        playingTimeSec = Prefs.getSharedPrefs().getLong(
                "prefPlayingTimeInSec", 0L);
        // Minutes are truncated, so 150 s gives 2; the LiveData was just created with no value, so
        // the check sees null and the value is set.
        int minutes = (int) (playingTimeSec / 60);
        Integer currentValue = _data.getValue();
        if (currentValue == null || minutes != currentValue) {
            _data.setValue((int) (playingTimeSec / 60));
        }
        Prefs.clearKey("prefPlayingTimeDate");
    }
}
