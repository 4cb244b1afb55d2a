package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * A task list whose pictures can be unlocked one by one (the Halloween daily list): a
 * BaseTaskListAdapter that also keeps the ids unlocked so far, as stored under
 * "prefHalloweenDailyUnlockTaskIdSet" in preferences. A picture click goes to listener
 * (TaggedClickListener kind 9).
 */
public class TaskAdapter extends BaseTaskListAdapter {
    public final SharedPreferences preferences;
    public Set<String> unlockedTaskIds;

    public TaskAdapter(Context context) {
        super(context);
        preferences = Prefs.getPreferences(context);
        unlockedTaskIds = Prefs.getStringSet(context, "prefHalloweenDailyUnlockTaskIdSet");
    }
}
