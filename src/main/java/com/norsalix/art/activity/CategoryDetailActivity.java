/*
 * Shows one category: the title extra fills the header, and the key extra selects what a gallery
 * fragment, added into fragment_container, lists.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.Q;
import com.ixvonix.lib.AdTracker;
import com.ixvonix.lib.GalleryFragment;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.TaskSwitchFunction;
import com.ixvonix.lib.ViewIds;

public final class CategoryDetailActivity extends BaseActivity {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
    }

    public AppCompatTextView tvTitle;
    public View ivBack;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("extra_title");
        // Missing extras become empty strings, so setText and the fragment arguments never receive
        // null.
        if (title == null) {
            title = "";
        }
        String key = getIntent().getStringExtra("extra_key");
        if (key == null) {
            key = "";
        }
        setContentView(LayoutIds.activity_category_datail);
        tvTitle = findViewById(ViewIds.tv_title);
        ivBack = findViewById(ViewIds.iv_back);
        setStateBarMargin(ivBack);
        ivBack.setOnClickListener(new Q(this, 8));
        tvTitle.setText(title);
        String list_key = key;
        FrameLayout fragmentContainer = findViewById(ViewIds.fragment_container);
        // If the layout has no container, the screen shows only the header and back button.
        if (fragmentContainer != null) {
            GalleryFragment fragment = AdTracker.newInstance(-1, "gallery");
            Bundle args = new Bundle();
            // The same key goes in as both list key and category key, e.g. extra_key "flowers"
            // sets both to "flowers".
            args.putString("task_list_key", list_key);
            args.putString("task_category_key", list_key);
            fragment.setArguments(args);
            // Set after newInstance and before commit, so it is in place before the fragment is
            // attached.
            fragment.taskSwitchFunction = new TaskSwitchFunction(2);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(ViewIds.fragment_container, fragment, null);
            beginTransaction.commit();
        }
    }

    /** Read by callers that only need the class loaded (LiveDataObserver, TaskSwitchFunction). */
    public static final int companionId = 0;
    public static final int companionMarker = 0;
}
