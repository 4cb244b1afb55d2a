package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixvonix.lib.TaggedClickListener;

/**
 * The theme module's picker screen ("extra_type" names the module type); its close button logs the
 * type and finishes (TaggedClickListener kind 28).
 */
public class SelectThemeActivity extends BaseActivity {
    /** Class marker that callers read before starting this screen; no meaning of its own. */
    public static final int NO_VALUE = 0;

    public FrameLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);
    }

    /** Wires view as the close button. */
    public void bindCloseButton(android.view.View view) {
        String type = getIntent().getStringExtra("extra_type");
        view.setOnClickListener(new TaggedClickListener(28, this, type != null ? type : ""));
    }
}
