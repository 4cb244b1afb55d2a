package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvonix.lib.ClickDispatchListener;

import java.util.List;

/**
 * A row of text tags. Each tag carries its text as its view tag, and a tap on it hands that text to
 * onTagClickListener (through ClickDispatchListener kind 5); without a listener a tap does nothing.
 */
public class MultipleTextViewGroup extends LinearLayout {
    /** Told which tag was tapped. */
    public interface OnTagClickListener {
        void onTagClick(String text);
    }

    public OnTagClickListener onTagClickListener;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** Replaces the group's tags with one tag per text, in order. */
    public static void bindTexts(MultipleTextViewGroup group, List texts) {
        group.removeAllViews();
        for (Object item : texts) {
            String text = String.valueOf(item);
            TextView tag = new TextView(group.getContext());
            tag.setText(text);
            tag.setTag(text);
            tag.setOnClickListener(new ClickDispatchListener(group, 5));
            group.addView(tag);
        }
    }
}
