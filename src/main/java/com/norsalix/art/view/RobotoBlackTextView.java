package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView set in Roboto Black (the system's sans-serif-black).
 */
public class RobotoBlackTextView extends AppCompatTextView {

    public RobotoBlackTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotoBlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));
    }
}
