package com.norsalix.art.activity;

import android.os.Bundle;

import com.ixvonix.lib.ClickDispatchListener;
import com.norsalix.art.R;

/**
 * The gift shown for a theme ("extra_theme_id" names it); its button closes the screen and logs
 * the theme (ClickDispatchListener kind 26).
 */
public class ThemeRewardActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_v6_message);
        findViewById(R.id.v6_close).setOnClickListener(new ClickDispatchListener(this, 26));
    }
}
