package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.BadgeListFragment;
import com.ixvonix.lib.BadgeQuestCollectedFragment;
import com.ixvonix.lib.CompletionHolder;
import com.ixvonix.lib.ViewModelAdapter;
import com.norsalix.art.R;

/**
 * The badge quests: with show_collection (the default) the badges the user has collected
 * (BadgeQuestCollectedFragment), otherwise every badge with its progress (BadgeListFragment).
 */
public class BadgeQuestActivity extends AppCompatActivity {
    public static final String EXTRA_SHOW_COLLECTION = "show_collection";
    /** Request code of starts that want a result from the badge screens. */
    public static int requestCode = 1013;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> link(fragment));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_quest);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        boolean showCollection = getIntent().getBooleanExtra(EXTRA_SHOW_COLLECTION, true);
        ((TextView) findViewById(R.id.tv_title)).setText(showCollection ? R.string.badge_quest_title : R.string.badge_list_title);
        if (savedInstanceState == null) {
            Fragment page = showCollection ? new BadgeQuestCollectedFragment() : new BadgeListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_badge_container, page).commitNow();
        }
        Analytics.logEvent(showCollection ? "BadgeCollectionPage_onCreate" : "BadgeListPage_onCreate");
    }

    /** Gives each badge page its link back to this activity. */
    private void link(Fragment fragment) {
        if (fragment instanceof BadgeQuestCollectedFragment) {
            ((BadgeQuestCollectedFragment) fragment).viewModelAdapter = new ViewModelAdapter(this);
        } else if (fragment instanceof BadgeListFragment) {
            ((BadgeListFragment) fragment).holder = new CompletionHolder(this);
        }
    }

    /** The badge pages finish this screen through it (its target is this activity). */
    public final com.ixvonix.lib.BadgeCompletion questCompletion = new com.ixvonix.lib.BadgeCompletion(this, 0);
}
