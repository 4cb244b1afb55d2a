package com.ixvonix.lib;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The purchase state as last rebuilt from the saved purchases (TaskSwitchFunction case 26): the
 * subscription and premium purchases and the flags they give. Screens observe these.
 */
public final class PurchaseStatus {
    public static final MutableLiveData<PurchaseRecord> subscriptionPurchase = new MutableLiveData<>();
    public static final MutableLiveData<PurchaseRecord> premiumPurchase = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> subscribed = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> higherTierPlan = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> lowerTierPlan = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> premiumActive = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> extraPurchased = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> allEventPicsUnlocked = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> halloweenPicsUnlocked = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> eventPicsUnlocked = new MutableLiveData<>(false);

    private PurchaseStatus() {
    }

    /** Sets the value at once on the main thread, else posts it there. */
    public static <T> void post(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
