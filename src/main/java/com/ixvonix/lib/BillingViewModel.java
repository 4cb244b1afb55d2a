package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

/**
 * The user's purchases from Google Play Billing. It connects when created and asks for the owned
 * subscriptions and in-app purchases: an owned, purchased subscription makes the user a
 * subscriber (also kept in VipState.subscribed), and an owned in-app purchase marks the user as a
 * buyer for good ("prefIabPurchased", as the saved purchases mark it).
 */
public final class BillingViewModel extends AndroidViewModel {
    static final String PREF_IAB_PURCHASED = "prefIabPurchased";

    private final BillingClient billingClient;
    private volatile boolean subscribed;

    public BillingViewModel(Application application) {
        super(application);
        billingClient = BillingClient.newBuilder(application).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    refreshPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Asks billing again for the owned subscriptions and in-app purchases. */
    public void refreshPurchases() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        productsLiveData.postValue(purchases);
                        subscribed = hasPurchased(purchases);
                        VipState.subscribed.setValue(subscribed);
                        state.postValue(subscribed);
                        purchaseState.postValue(subscribed || isPurchased());
                    }
                });
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && hasPurchased(purchases)) {
                        Prefs.putBoolean(PREF_IAB_PURCHASED, true);
                        purchaseState.postValue(true);
                    }
                });
    }

    private static boolean hasPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /** Whether billing reported a purchased subscription. */
    public boolean isSubscribed() {
        return subscribed;
    }

    /** Whether the user has ever bought an in-app product. */
    public boolean isPurchased() {
        return Prefs.getBoolean(PREF_IAB_PURCHASED, false);
    }

    @Override
    protected void onCleared() {
        billingClient.endConnection();
    }

    /** Whether the user is offered the VIP trial: not subscribed and the trial not used yet. */
    public final MutableLiveData<Boolean> isNeedTrial = new MutableLiveData<>(
            !Boolean.TRUE.equals(VipState.subscribed.currentValue())
                    && !Prefs.getBoolean(getApplication(), "prefTrialUsed", false));

    /** Whether the user is a subscriber, sent on each answer from billing. */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();

    /** Whether the user is premium (subscribed or bought), set as purchases are read. */
    public final LiveValue<Boolean> purchaseState = new LiveValue<>();
    /** A purchase asked for through this view model, once billing has answered it. */
    public final LiveValue<com.ixvonix.lib.Purchase> purchaseResult = new LiveValue<>();

    /**
     * Takes a purchase that billing has answered (productId with its token): the owned purchases
     * are read again and purchaseState gives the premium state.
     */
    public static void handlePurchase(BillingViewModel model, android.app.Activity activity, String productId,
            String purchaseToken, Object extras, int source) {
        model.refreshPurchases();
        model.purchaseState.setValue(model.isSubscribed() || model.isPurchased());
    }

    /** The owned subscriptions, each time billing answers (the task detail dialog's watermark). */
    public final MutableLiveData<List<Purchase>> productsLiveData = new MutableLiveData<>();

    /** Whether the user is premium (purchaseState) as the task detail dialog observes it. */
    public final androidx.lifecycle.LiveData<Boolean> purchaseLiveData = purchaseState;

    /**
     * Starts Google Play's purchase flow for productId of productType ("subs" or "inapp") over
     * activity: the product's details are asked for, then the flow is launched (a subscription with
     * its first offer). offerTag and mask are the first commit's default-argument call shape.
     */
    public static void launchPurchase(BillingViewModel model, android.app.Activity activity, String productId,
            String productType, Object offerTag, int mask) {
        com.android.billingclient.api.QueryProductDetailsParams params = com.android.billingclient.api.QueryProductDetailsParams
                .newBuilder()
                .setProductList(java.util.Collections.singletonList(
                        com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()))
                .build();
        model.billingClient.queryProductDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null
                    || detailsList.isEmpty()) {
                return;
            }
            com.android.billingclient.api.ProductDetails details = detailsList.get(0);
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder productParams =
                    com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details);
            List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> offers =
                    details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                productParams.setOfferToken(offers.get(0).getOfferToken());
            }
            model.billingClient.launchBillingFlow(activity, com.android.billingclient.api.BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(java.util.Collections.singletonList(productParams.build()))
                    .build());
        });
    }

    /** Whether living pictures are open through billing: a subscriber has them (state). */
    public final androidx.lifecycle.LiveData<Boolean> livingUnlocked = state;

    /**
     * The promotion store's purchase answered (ActionDispatcher kind 13): logs the result for the
     * store opened from [from], and whether this was the first store open after launch
     * (the store's promotion flag).
     */
    public static void onStoreChanged(String from, boolean purchased, boolean firstOpen) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("from", from);
        bundle.putString("result", purchased ? "success" : "fail");
        bundle.putBoolean("first_open", firstOpen);
        Analytics.logBundleEvent(bundle, "Store_Purchase_Result");
    }
    /** Whether the user is premium (purchaseState) as a task list's painting click reads it. */
    public final androidx.lifecycle.LiveData<Boolean> premiumLiveData = purchaseState;
}
