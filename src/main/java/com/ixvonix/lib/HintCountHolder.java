package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The reward-hint balance ("prefRewardHintCount") as live data for the screens that show it.
 */
public final class HintCountHolder {
    public final MutableLiveData<Integer> hintCount = new MutableLiveData<>();

    public HintCountHolder() {
        hintCount.postValue(Prefs.getPreferences().getInt("prefRewardHintCount", 0));
    }
}
