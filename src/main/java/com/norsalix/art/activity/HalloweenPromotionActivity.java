package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.BillingManager;
import com.ixvonix.lib.PlanClickListener;
import com.ixvonix.lib.ProductDetailsInfo;
import com.ixvonix.lib.SubscriptionPlan;
import com.norsalix.art.R;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The VIP promotion screen that ActivityIntents.createPromotionIntent opens, with "disable_back",
 * "from", "highlight_sku", "immediate_result" and "launch_task_list_activity" in its intent. It
 * shows the plans (PlanClickListener kinds 2 to 5) with their prices from billing, the plan of
 * "highlight_sku" selected (else the yearly discount), subscribe (kind 6), the privacy and terms
 * pages (0 and 7) and close (1); with "disable_back" set, back does not close it.
 */
public class HalloweenPromotionActivity extends BaseActivity {
    /** The plan rows, by plan. */
    private final Map<SubscriptionPlan, View> planRows = new EnumMap<>(SubscriptionPlan.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halloween_promotion);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new PlanClickListener(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new PlanClickListener(this, 1));
        bindPlan(R.id.layout_plan_week, SubscriptionPlan.WEEKLY, 2);
        bindPlan(R.id.layout_plan_year, SubscriptionPlan.YEARLY_DISCOUNT, 3);
        bindPlan(R.id.layout_plan_year_halloween, SubscriptionPlan.YEARLY_DISCOUNT_3999, 4);
        bindPlan(R.id.layout_plan_month, SubscriptionPlan.MONTHLY_DISCOUNT, 5);
        findViewById(R.id.cl_subscribe_button).setOnClickListener(new PlanClickListener(this, 6));
        findViewById(R.id.tv_terms_of_service).setOnClickListener(new PlanClickListener(this, 7));
        SubscriptionPlan highlighted = SubscriptionPlan.YEARLY_DISCOUNT;
        Map<String, String> skus = new HashMap<>();
        for (SubscriptionPlan plan : planRows.keySet()) {
            skus.put(plan.sku, "subs");
            if (plan.sku.equals(getIntent().getStringExtra("highlight_sku"))) {
                highlighted = plan;
            }
        }
        selectPlan(highlighted);
        BillingManager.instance.queryProductDetails(this, skus, this::showPrices);
    }

    private void bindPlan(int rowId, SubscriptionPlan plan, int kind) {
        View row = findViewById(rowId);
        row.setOnClickListener(new PlanClickListener(this, kind));
        planRows.put(plan, row);
    }

    /** Each plan row shows the price billing listed for its SKU. */
    public void showPrices(HashMap<String, ProductDetailsInfo> products) {
        for (Map.Entry<SubscriptionPlan, View> row : planRows.entrySet()) {
            ProductDetailsInfo product = products.get(row.getKey().sku);
            if (product != null) {
                ((TextView) row.getValue().findViewById(R.id.tv_price)).setText(product.getFormattedPrice());
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("disable_back", false)) {
            return;
        }
        super.onBackPressed();
    }

    /** Read by the plan buttons only to have the class loaded. */
    public static int promotionState;

    /** The chosen plan: the highlighted one until a plan row picks another. */
    public com.ixvonix.lib.SubscriptionPlan mSelectedPlan;

    /** While true, the buy button logs its click but starts no purchase. */
    public boolean purchaseBlocked;

    /** The SKU whose purchase is under way, or null. */
    private String processingSku;

    private Runnable purchaseSucceeded;

    private final com.ixvonix.lib.BillingListener purchaseListener = new com.ixvonix.lib.BillingListener() {
        @Override
        public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
            if (!sku.equals(processingSku)) {
                return;
            }
            processingSku = null;
            Runnable action = purchaseSucceeded;
            purchaseSucceeded = null;
            if (action != null) {
                action.run();
            }
            if (getIntent().getBooleanExtra("immediate_result", false)) {
                setResult(RESULT_OK);
                finish();
            }
        }

        @Override
        public void onPurchaseFailed(String sku, int responseCode) {
            if (sku.equals(processingSku)) {
                processingSku = null;
                purchaseSucceeded = null;
            }
        }
    };

    /** The plan that subscribe buys; its row shows as selected. */
    public void selectPlan(com.ixvonix.lib.SubscriptionPlan plan) {
        mSelectedPlan = plan;
        for (Map.Entry<SubscriptionPlan, View> row : planRows.entrySet()) {
            row.getValue().setSelected(row.getKey() == plan);
        }
    }

    /** Where the screen was opened from (the intent's "from"), "vip" when not given. */
    public String getSource() {
        String from = getIntent().getStringExtra("from");
        return from != null ? from : "vip";
    }

    public boolean isProcessing() {
        return processingSku != null;
    }

    public void openUrl(String url) {
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Closing without buying: a caller waiting for the result hears it was cancelled. */
    public void onCloseClicked() {
        if (getIntent().getBooleanExtra("immediate_result", false)) {
            setResult(RESULT_CANCELED);
        }
    }

    /** Starts buying purchase; onSuccess (may be null) runs once billing reports it bought. */
    public void launchPurchase(com.ixvonix.lib.Purchase purchase, Runnable onSuccess) {
        com.ixvonix.lib.BillingManager.instance.addListener(purchaseListener);
        processingSku = purchase.productId;
        purchaseSucceeded = onSuccess;
        com.ixvonix.lib.BillingManager.instance.launchPurchase(this, purchase);
    }

    @Override
    public void onDestroy() {
        com.ixvonix.lib.BillingManager.instance.listeners.remove(purchaseListener);
        super.onDestroy();
    }
}
