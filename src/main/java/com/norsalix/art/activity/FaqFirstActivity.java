package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.EntryAdapter;
import com.ixvonix.lib.FaqItem;
import com.ixvonix.lib.MultiCallback2;
import com.norsalix.art.R;

import java.util.List;

/**
 * Help, first level: the list of help topics. A topic opens its second-level titles
 * (FaqSecondActivity); the last topic opens the feedback form (SubmitFormActivity) directly
 * (TaggedClickListener kind 11).
 */
public final class FaqFirstActivity extends BaseActivity {
    /** Read by MultiCallback2 (kind 2) before it pads this screen's root. */
    public static int classFlags;
    /** The index extras' value when a screen was opened without one. */
    public static final int NO_VALUE;

    static {
        NO_VALUE = -1;
    }

    public List<FaqItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_faq_first, null, false);
        setContentView(root);
        // The root takes the system bars' insets as its padding.
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiCallback2(2));
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.faq_title);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        items = FaqItem.load(getResources());
        EntryAdapter adapter = new EntryAdapter(items);
        // The row click reads the screen as the handler's b and the adapter as its c.
        adapter.listener = new com.facebook.login.n(11, this, adapter);
        RecyclerView list = root.findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
