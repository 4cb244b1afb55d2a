/*
 * Lists saved crash files. The layout is inflated and checked view by view, then a gray divider
 * and an adapter are attached to the list, and a coroutine tied to this activity's lifecycle fills
 * the adapter. If the back button, list or title is absent, creation fails with the resource name
 * of the first missing one.
 */
package com.norsalix.art.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.CoroutineBuilders;
import com.ixvonix.lib.CrashListAdapter;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ListLayoutBinding;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.CrashListLoad;
import com.ixvonix.lib.ClickCallback;

public final class CrashListActivity extends BaseActivity {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
    }

    public ListLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the result becomes the content root below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_crash_list_layout, null, false);
        // Bind the required child views; the first missing one is reported below
        int missingId = ViewIds.iv_back;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (ivBack != null) {
            missingId = ViewIds.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvContent != null) {
                missingId = ViewIds.tv_title;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    // The layout root must be a ConstraintLayout; the title is only checked for
                    // presence and is not kept in the binding.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ListLayoutBinding(root, ivBack, rvContent, 2);
                    setContentView(root);
                    ListLayoutBinding binding2 = this.binding;

                    // Dòng kẻ divider
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 0);
                    // Orientation 0 above is DividerItemDecoration.HORIZONTAL; the divider is
                    // painted solid gray.
                    Drawable drawableColor = new ColorDrawable(Color.GRAY);
                    dividerItemDecoration.setDrawable(drawableColor);
                    ((RecyclerView) binding2.listView).addItemDecoration(dividerItemDecoration);

                    // Add các crash file cho recyclerview
                    RecyclerView recyclerView = (RecyclerView) binding2.listView;
                    CrashListAdapter adapter = new CrashListAdapter(this);
                    // The load runs in lifecycleScope, so it is cancelled when the activity is
                    // destroyed; the adapter is attached right after launch and shows rows
                    // whenever the coroutine fills it.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                            new CrashListLoad(adapter, this, null), 3);
                    recyclerView.setAdapter(adapter);

                    // Back button
                    ActivityIntents.setOnSingleClickListener(200L, (AppCompatImageView) binding2.backView, new ClickCallback(this, 7));
                    // Returning here skips the error path, which is reached only when a lookup
                    // failed.
                    return;
                }
            }
        }
        // getResourceName gives the full package:type/name form of the first missing ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
