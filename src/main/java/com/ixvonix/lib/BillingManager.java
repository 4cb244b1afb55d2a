package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.database.entity.IabInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's side of Google Play Billing: one client, connected on first use. It lists the products
 * a store asks for (as ProductDetailsInfo), starts purchase flows, and handles the purchases
 * billing reports: each purchased SKU not saved yet is granted (grant), saved
 * (SaveIabPurchasesJob, iab_info) and the purchase state is rebuilt
 * from the saved rows (TaskSwitchFunction case 26). Listeners hear how each purchase ended, on the
 * main thread. Purchase handling runs on worker (Room does not run on the main thread).
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static final BillingManager instance = new BillingManager();

    public final List<BillingListener> listeners = new CopyOnWriteArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ProductDetails> productDetails = new HashMap<>();
    private BillingClient client;
    private String pendingSku;

    private BillingManager() {
    }

    public void addListener(BillingListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Connects once; onReady runs when billing is set up (at once when it already is). */
    public synchronized void connect(Context context, Runnable onReady) {
        if (client != null && client.isReady()) {
            onReady.run();
            return;
        }
        client = BillingClient.newBuilder(context.getApplicationContext()).setListener(this)
                .enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Lists the products (SKU to "inapp" or "subs") with their prices; callback gets the products
     * billing listed, by SKU, on the main thread.
     */
    public void queryProductDetails(Context context, Map<String, String> skuTypes,
                                    Consumer<HashMap<String, ProductDetailsInfo>> callback) {
        connect(context, () -> {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (Map.Entry<String, String> entry : skuTypes.entrySet()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(entry.getKey())
                        .setProductType(entry.getValue()).build());
            }
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                    (result, list) -> {
                        HashMap<String, ProductDetailsInfo> infos = new HashMap<>();
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (ProductDetails details : list) {
                                synchronized (productDetails) {
                                    productDetails.put(details.getProductId(), details);
                                }
                                infos.put(details.getProductId(), toInfo(details));
                            }
                        }
                        runOnMain(() -> callback.accept(infos));
                    });
        });
    }

    static ProductDetailsInfo toInfo(ProductDetails details) {
        OneTimePurchaseOfferDetails oneTime = null;
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        if (offer != null) {
            oneTime = new OneTimePurchaseOfferDetails(offer.getFormattedPrice(), offer.getPriceAmountMicros(),
                    offer.getPriceCurrencyCode());
        }
        ArrayList<SubscriptionOfferDetails> subscriptionOffers = null;
        if (details.getSubscriptionOfferDetails() != null) {
            subscriptionOffers = new ArrayList<>();
            for (ProductDetails.SubscriptionOfferDetails subscriptionOffer : details.getSubscriptionOfferDetails()) {
                List<PricingPhase> phases = new ArrayList<>();
                for (ProductDetails.PricingPhase phase : subscriptionOffer.getPricingPhases().getPricingPhaseList()) {
                    phases.add(new PricingPhase(phase.getFormattedPrice(), phase.getPriceAmountMicros(),
                            phase.getPriceCurrencyCode(), phase.getBillingPeriod()));
                }
                subscriptionOffers.add(new SubscriptionOfferDetails(subscriptionOffer.getOfferToken(),
                        new PricingPhaseList(phases)));
            }
        }
        return new ProductDetailsInfo(details.getProductId(), details.getName(), details.getDescription(),
                details.getProductType(), details.getTitle(), oneTime, subscriptionOffers, details);
    }

    /**
     * Starts the purchase flow of a listed product. A product billing did not list ends at once as
     * ITEM_UNAVAILABLE; every other outcome comes through onPurchasesUpdated.
     */
    public void launchPurchase(Activity activity, Purchase purchase) {
        ProductDetails details;
        synchronized (productDetails) {
            details = productDetails.get(purchase.productId);
        }
        if (details == null || client == null) {
            notifyFailed(purchase.productId, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            params.setOfferToken(offers.get(0).getOfferToken());
        }
        pendingSku = purchase.productId;
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
        String sku = pendingSku;
        pendingSku = null;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            worker.execute(() -> handlePurchases(purchases));
        } else {
            notifyFailed(sku, result.getResponseCode());
        }
    }

    /** Asks billing for the owned in-app products and subscriptions and handles them. */
    public void refreshPurchases(Context context) {
        connect(context, () -> {
            for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                        (result, purchases) -> {
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                worker.execute(() -> handlePurchases(purchases));
                            }
                        });
            }
        });
    }

    /** On worker: grants and saves the purchased SKUs not saved yet, then rebuilds the state. */
    void handlePurchases(List<com.android.billingclient.api.Purchase> purchases) {
        IabDao dao = AppDatabase.instance.getDatabase().iabDao();
        Set<String> saved = new HashSet<>();
        for (IabInfo info : dao.getAll()) {
            saved.add(info.skuId);
        }
        Map<String, Merchandise> granted = new HashMap<>();
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            List<String> fresh = new ArrayList<>();
            for (String sku : purchase.getProducts()) {
                if (!saved.contains(sku)) {
                    fresh.add(sku);
                    granted.put(sku, grant(sku));
                }
            }
            if (fresh.isEmpty()) {
                continue;
            }
            IabRequest request = new IabRequest(fresh, purchase.getOrderId(), purchase.isAutoRenewing(), 1);
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveIabPurchasesJob(request, null));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        rebuildPurchaseState(dao.getAll());
        for (Map.Entry<String, Merchandise> entry : granted.entrySet()) {
            runOnMain(() -> {
                for (BillingListener listener : listeners) {
                    listener.onPurchaseSucceeded(entry.getKey(), entry.getValue());
                }
            });
        }
    }

    private void notifyFailed(String sku, int responseCode) {
        runOnMain(() -> {
            for (BillingListener listener : listeners) {
                listener.onPurchaseFailed(sku, responseCode);
            }
        });
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /**
     * Gives what a bought product gives (the catalogue) and returns it: a diamond pack raises the
     * diamonds ("prefDiamondCount"), unlimited hints set "prefGrantUnlimitedHints". A hint pack's
     * hints are added once, by the screen that the store hands the pack back to
     * ("merchandise_info"). Subscriptions and the other products give through the purchase state
     * (rebuildPurchaseState).
     */
    static Merchandise grant(String sku) {
        Merchandise merchandise = TaskLibraryCodec.getMerchandiseBySku(sku);
        if (merchandise == null) {
            return null;
        }
        if (merchandise.rewardMode == RewardMode.GRANT_ALL && merchandise.hintCount == Integer.MAX_VALUE) {
            Prefs.putBoolean("prefGrantUnlimitedHints", true);
        } else if (merchandise.rewardMode == RewardMode.ONE_SHOT && merchandise.hintCount > 0) {
            if (sku.contains("diamonds")) {
                int diamonds = Prefs.getPreferences().getInt("prefDiamondCount", 0) + merchandise.hintCount;
                Prefs.putInt(AppContextHolder.requireContext(), diamonds, "prefDiamondCount");
            }
        }
        return merchandise;
    }

    /**
     * Rebuilds the purchase flags and membership from the saved rows: TaskSwitchFunction case 26
     * (PurchaseStatus, Membership). TaskSwitchFunction waits outside the build with the painting
     * screen's classes, so it is looked up by name: until it is built, nothing is rebuilt here
     * (BillingViewModel still reads the subscription from billing for the ads).
     */
    static void rebuildPurchaseState(List<IabInfo> rows) {
        Object rebuild;
        try {
            rebuild = Class.forName("com.ixvonix.lib.TaskSwitchFunction").getConstructor(int.class).newInstance(26);
        } catch (ReflectiveOperationException notBuilt) {
            return;
        }
        ((Callback1) rebuild).invoke(rows);
    }
}
