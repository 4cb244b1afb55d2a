package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.R;

/**
 * A plan card of the stores, built from XML attributes: icon, title and action text. The action
 * text (tv_action) shows the product's price once billing has listed it; iv_sale and
 * tv_uh_original_price are shown by the store for discounted plans.
 */
public class HalloweenPromotionStoreHintsPlanView extends ConstraintLayout {
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;

    public HalloweenPromotionStoreHintsPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_store_hints_plan, this, true);
        titleText = findViewById(R.id.tv_title);
        actionText = findViewById(R.id.tv_action);
        AppCompatImageView icon = findViewById(R.id.iv_plan_icon);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HalloweenPromotionStoreHintsPlanView);
        try {
            int iconRes = typedArray.getResourceId(R.styleable.HalloweenPromotionStoreHintsPlanView_plan_icon, 0);
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            titleText.setText(typedArray.getString(R.styleable.HalloweenPromotionStoreHintsPlanView_plan_title));
            actionText.setText(typedArray.getString(R.styleable.HalloweenPromotionStoreHintsPlanView_plan_action));
        } finally {
            typedArray.recycle();
        }
    }

    /** Shows the product's price on the action. */
    public void setPrice(String price) {
        actionText.setText(price);
    }

    public CharSequence getPrice() {
        return actionText.getText();
    }
}
