/*
 * Exposes the diamond count as LiveData, posted asynchronously from the saved prefDiamondCount
 * preference (default 0).
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class DiamondCountHolder {
	public final MutableLiveData<Integer> diamondCount = new MutableLiveData<>();

    public DiamondCountHolder() {
        MutableLiveData<Integer> liveData = diamondCount;
        liveData.postValue(PreferenceStore.getPreferences().getInt("prefDiamondCount", 0));
    }
}
