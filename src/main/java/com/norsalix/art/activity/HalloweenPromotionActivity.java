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
}
