package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.CategoryDetailActivity;

/** Intents of the category screen: the category's key ("extra_key") and its title ("extra_title"). */
public final class CategoryIntents {
    private CategoryIntents() {
    }

    public static Intent create(Context context, String categoryKey, String title) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("extra_key", categoryKey);
        intent.putExtra("extra_title", title);
        return intent;
    }
}
