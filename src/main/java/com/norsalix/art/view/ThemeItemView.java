/*
 * A theme tile that inflates a fixed layout, caches its child views, sets its title and preview
 * from XML attributes, and reports its creation to a shared tracker. Later calls toggle the
 * selected border and check icon, the grey lock overlay and the background. They also drive a leaf
 * progress bar and its labels from SkinThemeData. Every child reference is null-checked before
 * use, so a layout without some view leaves that feature inert instead of crashing.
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
import com.ixvonix.lib.ThemeItemTracker;
import com.norsalix.art.activity.fragment.SkinThemeData;

import java.util.Arrays;

public final class ThemeItemView extends ConstraintLayout {

    public final AppCompatTextView progressText;
    public final AppCompatImageView selectedIcon;
    public final AppCompatImageView previewImage;
    public final View rootView;
    public final View grayLockView;
    public final AppCompatImageView leafFloatIcon;
    public final LeafProgressBar progressBar;
    public final AppCompatImageView lockIcon;
    public final View borderView;
    public final AppCompatTextView maxProgressText;

    public ThemeItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_theme_item_view, this, true);
        // findViewById returns null for an absent id, and casting null succeeds. A missing view
        // therefore leaves a null field, and only a view of the wrong type throws.
        AppCompatTextView titleView = (AppCompatTextView) this.findViewById(R.id.tv_title);
        this.previewImage = (AppCompatImageView) this.findViewById(R.id.iv_theme_preview);
        this.borderView = (View) this.findViewById(R.id.view_border);
        this.selectedIcon = (AppCompatImageView) this.findViewById(R.id.iv_selected);
        this.grayLockView = (View) this.findViewById(R.id.gary_lock_view);
        this.progressBar = (LeafProgressBar) this.findViewById(R.id.view_progress);
        this.lockIcon = (AppCompatImageView) this.findViewById(R.id.iv_lock);
        this.progressText = (AppCompatTextView) this.findViewById(R.id.tv_progress);
        this.maxProgressText = (AppCompatTextView) this.findViewById(R.id.tv_max_progress);
        this.leafFloatIcon = (AppCompatImageView) this.findViewById(R.id.iv_leaf_float);
        this.rootView = (View) this.findViewById(R.id.view_root);
        int[] styleable = R.styleable.ThemeItemView;
        NullChecks.checkExpression(styleable, "ThemeItemView");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        NullChecks.checkExpression(typedArray, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
        int titleId = typedArray.getResourceId(R.styleable.ThemeItemView_theme_item_title, 0);
        // A title id of 0 hides the title view (GONE) instead of leaving the layout's own text.
        if (0 != titleId) {
            if (titleView != null) {
                titleView.setText(context.getString(titleId));
            }
        } else if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        // Unlike the title, the preview id is passed on with no check for 0.
        int previewId = typedArray.getResourceId(R.styleable.ThemeItemView_theme_item_preview, 0);
        if (previewImage != null) {
            previewImage.setImageResource(previewId);
        }
        typedArray.recycle();
        // Each constructed view reports once, after its children and attributes are set up.
        ThemeItemTracker.instance.onItemViewCreated();
    }

    public final void setProgress(SkinThemeData themeData) {
        NullChecks.checkParameter(themeData, "themeData");
        if (maxProgressText != null) {
            AppCompatTextView appCompatTextView = maxProgressText;
            // String.format("%s%s", " / ", 5) yields " / 5", so the max label is fixed at 5
            // whatever themeData holds.
            String format = String.format("%s%s", Arrays.copyOf(new Object[]{" / ", 5}, 2));
            NullChecks.checkExpression(format, "format(...)");
            appCompatTextView.setText(format);
        }
        if (progressText != null) {
            // The same progress value feeds both the number text and the bar. Its range is not
            // checked here.
            progressText.setText(String.valueOf(themeData.progress));
        }
        if (progressBar != null) {
            progressBar.setProgress(themeData.progress);
        }
    }

    public final void setIsSelectedTheme(boolean isSelected) {
        if (isSelected) {
            if (borderView != null) {
                borderView.setVisibility(View.VISIBLE);
            }
            if (selectedIcon != null) {
                selectedIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (borderView != null) {
                borderView.setVisibility(View.GONE);
            }
            if (selectedIcon != null) {
                selectedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the preview image typed as View; it may be null if the layout lacks it.
     */
    public final View getPreview() {
        return previewImage;
    }

    public final void setItemViewBg(int bgId) {
        // An id of 0 is ignored, so the layout's background remains.
        if (0 != bgId && rootView != null) {
            rootView.setBackgroundResource(bgId);
        }
    }

    public final void setLockedTheme(boolean isLocked) {
        if (isLocked) {
            if (grayLockView != null) {
                grayLockView.setVisibility(View.VISIBLE);
            }
            if (lockIcon != null) {
                lockIcon.setVisibility(View.GONE);
            }
        } else {
            if (grayLockView != null) {
                grayLockView.setVisibility(View.GONE);
            }
        }
    }

}
