package com.norsalix.art.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.BillingListener;
import com.ixvonix.lib.BillingManager;
import com.ixvonix.lib.ProductDetailsInfo;
import com.ixvonix.lib.Purchase;
import com.ixvonix.lib.StoreCallback;
import com.ixvonix.lib.SubscriptionPlan;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the store screens. onCreate runs initViews, where the screen registers its products with
 * setupPurchase; then billing lists them (with every subscription plan) and each product's view
 * shows its price. A click on a product starts its purchase through BillingManager with the
 * loading state shown; the end of the purchase hides it and goes to getContentConfig(), and a
 * bought product also runs the action given with it.
 */
public abstract class BaseStoreActivity extends BaseActivity implements BillingListener {
    /** Hidden descriptions give up their space (GONE) instead of keeping it (INVISIBLE). */
    public static boolean collapseHiddenViews;
    public static final String PRIVACY_URL = "https://docs.app.example/privacy.html";
    public static final String TERMS_URL = "https://docs.app.example/terms.html";

    private final LinkedHashMap<String, String> productTypes = new LinkedHashMap<>();
    private final Map<String, View> priceViews = new HashMap<>();
    private final Map<String, Runnable> successActions = new HashMap<>();
    /** The product whose purchase is under way, or null. */
    public String pendingSku;
    public HashMap<String, ProductDetailsInfo> listedProducts = new HashMap<>();

    public abstract StoreCallback getContentConfig();

    public abstract String getPageTitle();

    public abstract String getSubtitle();

    public abstract void onOptionSelected(int position);

    public abstract void initViews();

    public void showLoading() {
    }

    public void hideLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        BillingManager.instance.addListener(this);
        LinkedHashMap<String, String> products = new LinkedHashMap<>(productTypes);
        for (SubscriptionPlan plan : SubscriptionPlan.values()) {
            products.put(plan.sku, "subs");
        }
        BillingManager.instance.queryProductDetails(this, products, this::onProductsListed);
        // Purchases made elsewhere (or not handled yet) are granted and saved now.
        BillingManager.instance.refreshPurchases(this);
    }

    @Override
    public void onDestroy() {
        BillingManager.instance.listeners.remove(this);
        super.onDestroy();
    }

    /**
     * Registers a product: view shows its price and buys it when clicked; onSuccess runs when it
     * is bought. A null view or SKU registers nothing.
     */
    public void setupPurchase(View view, String sku, String type, Runnable onSuccess) {
        if (view == null || sku == null) {
            return;
        }
        listProduct(view, sku, type);
        if (onSuccess != null) {
            successActions.put(sku, onSuccess);
        }
        view.setOnClickListener(v -> purchase(sku, type));
    }

    /** Has billing list the product sku, whose price view shows; the view's clicks stay its own. */
    public void listProduct(View view, String sku, String type) {
        productTypes.put(sku, type);
        priceViews.put(sku, view);
    }

    public void onProductsListed(HashMap<String, ProductDetailsInfo> products) {
        listedProducts = products;
        for (Map.Entry<String, ProductDetailsInfo> entry : products.entrySet()) {
            View view = priceViews.get(entry.getKey());
            String price = entry.getValue().getFormattedPrice();
            if (view != null && price != null) {
                showPrice(view, price);
            }
        }
        getContentConfig().onProductsListed(products);
    }

    /** A plan view shows the price on its action; another view on its child tagged "price". */
    public static void showPrice(View view, String price) {
        if (view instanceof HalloweenPromotionStoreHintsPlanView) {
            ((HalloweenPromotionStoreHintsPlanView) view).setPrice(price);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(price);
        } else if (view instanceof ViewGroup) {
            View priceView = view.findViewWithTag("price");
            if (priceView instanceof TextView) {
                ((TextView) priceView).setText(price);
            }
        }
    }

    /** Starts buying sku unless a purchase is under way. */
    public void purchase(String sku, String type) {
        if (pendingSku != null) {
            return;
        }
        pendingSku = sku;
        showLoading();
        Bundle bundle = new Bundle();
        bundle.putString("sku", sku);
        bundle.putString("from", getPageTitle());
        Analytics.logEvent(bundle, "store_purchase_onClick");
        BillingManager.instance.launchPurchase(this, new Purchase(sku, type, null));
    }

    @Override
    public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
        if (sku.equals(pendingSku)) {
            pendingSku = null;
            hideLoading();
        }
        Runnable action = successActions.get(sku);
        if (action != null) {
            action.run();
        }
        getContentConfig().onPurchaseSucceeded(sku, merchandise);
    }

    @Override
    public void onPurchaseFailed(String sku, int responseCode) {
        if (pendingSku == null || !pendingSku.equals(sku)) {
            return;
        }
        pendingSku = null;
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("sku", sku);
        bundle.putInt("code", responseCode);
        Analytics.logEvent(bundle, "store_purchase_failed");
        getContentConfig().onPurchaseFailed(sku, responseCode);
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
