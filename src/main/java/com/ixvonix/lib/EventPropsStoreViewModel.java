package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The event props store's own state: the diamond balance the props are shown against. */
public final class EventPropsStoreViewModel extends ViewModel {
    public final MutableLiveData<Integer> diamondCount =
            new MutableLiveData<>(Prefs.getPreferences().getInt("prefDiamondCount", 0));
}
