package com.ixvonix.lib;

import android.content.Context;

/** An ad place as the task detail dialog and the AdMob listener drive it (AdSlot does the work). */
public interface AdController {
    boolean canShow(boolean checkInterval);

    boolean isLoaded();

    void load(Context context, ActivityIntents listener);

    void reload(Context context, String adUnitKey);

    void show(Context context, ActivityIntents listener);

    void pause();

    void resume(Context context);

    void destroy();
}
