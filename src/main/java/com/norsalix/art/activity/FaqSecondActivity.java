package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.FaqItem;
import com.ixvonix.lib.FaqTitleAdapter;
import com.ixvonix.lib.FaqTitleClickHandler;
import com.ixvonix.lib.MultiCallback2;
import com.norsalix.art.R;

import java.util.Collections;
import java.util.List;

/**
 * Help, second level: the titles under the topic that extra first_title_index names. A title opens
 * the feedback form with both indexes and its text (ActionClickListener2 kind 3).
 */
public final class FaqSecondActivity extends BaseActivity {
    /** Read by MultiCallback2 (kind 3) before it pads this screen's root. */
    public static int classFlags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_faq_second, null, false);
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiCallback2(3));
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        int firstTitleIndex = getIntent().getIntExtra("first_title_index", FaqFirstActivity.NO_VALUE);
        List<FaqItem> items = FaqItem.load(getResources());
        TextView titleView = root.findViewById(R.id.tv_title);
        List<String> titles;
        if (firstTitleIndex >= 0 && firstTitleIndex < items.size()) {
            FaqItem topic = items.get(firstTitleIndex);
            titleView.setText(topic.title);
            titles = topic.subTitles;
        } else {
            // Opened without a known topic: nothing to choose from.
            titleView.setText(R.string.faq_title);
            titles = Collections.emptyList();
        }

        FaqTitleAdapter adapter = new FaqTitleAdapter(titles);
        adapter.clickHandler = new FaqTitleClickHandler(this, adapter, firstTitleIndex);
        RecyclerView list = root.findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
