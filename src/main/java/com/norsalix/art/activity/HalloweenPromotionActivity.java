package com.norsalix.art.activity;

/**
 * The VIP promotion screen that ActivityIntents.createPromotionIntent opens, with "disable_back",
 * "from", "highlight_sku", "immediate_result" and "launch_task_list_activity" in its intent. Its
 * plans and views are not written yet; with "disable_back" set, back does not close it.
 */
public class HalloweenPromotionActivity extends BaseActivity {

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("disable_back", false)) {
            return;
        }
        super.onBackPressed();
    }

    // The plan buttons (PlanClickListener): choose a plan, buy it, open the legal pages, close.

    /** Read by the plan buttons only to have the class loaded. */
    public static int promotionState;

    /** The chosen plan; unset until a plan button picks one. */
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

    public void selectPlan(com.ixvonix.lib.SubscriptionPlan plan) {
        mSelectedPlan = plan;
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
