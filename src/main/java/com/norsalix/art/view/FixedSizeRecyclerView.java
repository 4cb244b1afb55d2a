package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose size does not follow its adapter's contents, so item changes do not
 * request a new layout of the parent.
 */
public class FixedSizeRecyclerView extends RecyclerView {

    public FixedSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
    }

    public FixedSizeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHasFixedSize(true);
    }
}
