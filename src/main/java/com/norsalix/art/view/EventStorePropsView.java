/*
 * Inflates a fixed item layout into this ConstraintLayout and fills it from XML attributes: an
 * optional background and icon, a count text and a default price. The price, root and lock views
 * are kept so setPrice, setLock and isLocked can change them later. Lock state lives only in the
 * lock icon's visibility.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.R;

public final class EventStorePropsView extends ConstraintLayout {

    public final View rootView;
    public final AppCompatTextView priceText;
    public final AppCompatImageView lockIcon;

    public EventStorePropsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter(context, "context");
        // The attributes are read inside try/finally, so the TypedArray is recycled even if
        // inflation or a cast throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EventStorePropsView);
        NullChecks.checkExpression(typedArray, "context.obtainStyledAttr…able.EventStorePropsView)");

        try {
            // Inflation has to come before any findViewById, because the child ids exist only in
            // the inflated layout, which is attached with this view as parent.
            LayoutInflater.from(context).inflate(R.layout.layout_event_store_props_item, this, true);
            // 0 is the no-resource default. A 0 id skips setBackgroundResource or setImageResource
            // below, so the layout's own background or image stays.
            int bgId = typedArray.getResourceId(R.styleable.EventStorePropsView_props_background, 0);
            int iconRes = typedArray.getResourceId(R.styleable.EventStorePropsView_props_icon, 0);
            // getString gives null for an absent attribute, and setText(null) then shows empty
            // text.
            String numberText = typedArray.getString(R.styleable.EventStorePropsView_props_number);
            String priceText = typedArray.getString(R.styleable.EventStorePropsView_default_price);
            View findViewById = findViewById(R.id.iv_props);
            NullChecks.checkExpression(findViewById, "findViewById(R.id.iv_props)");
            AppCompatImageView imageView = (AppCompatImageView) findViewById;
            View findViewById2 = findViewById(R.id.tv_count);
            NullChecks.checkExpression(findViewById2, "findViewById(R.id.tv_count)");
            AppCompatTextView numberView = (AppCompatTextView) findViewById2;
            View findViewById3 = findViewById(R.id.tv_price);
            NullChecks.checkExpression(findViewById3, "findViewById(R.id.tv_price)");
            this.priceText = (AppCompatTextView) findViewById3;
            View findViewById4 = findViewById(R.id.view_root);
            NullChecks.checkExpression(findViewById4, "findViewById(R.id.view_root)");
            this.rootView = findViewById4;
            View findViewById5 = findViewById(R.id.iv_lock);
            NullChecks.checkExpression(findViewById5, "findViewById(R.id.iv_lock)");
            this.lockIcon = (AppCompatImageView) findViewById5;
            if (0 != bgId) {
                this.rootView.setBackgroundResource(bgId);
            }
            if (0 != iconRes) {
                imageView.setImageResource(iconRes);
            }
            numberView.setText(numberText);
            this.priceText.setText(priceText);
        } finally {
            typedArray.recycle();
        }
    }

    public final void setPrice(String price) {
        NullChecks.checkParameter(price, "price");
        priceText.setText(price);
    }

    public final void setLock(boolean isLocked) {
        // GONE rather than INVISIBLE, so an unlocked item does not reserve space for the lock
        // icon.
        int visible = isLocked ? View.VISIBLE : View.GONE;
        lockIcon.setVisibility(visible);
    }

    public final boolean isLocked() {
        // Any visibility other than VISIBLE, including INVISIBLE set elsewhere, reads as unlocked.
        return (lockIcon.getVisibility() == View.VISIBLE);
    }

}
