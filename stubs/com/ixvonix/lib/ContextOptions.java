package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for the SDK options object that AppHelper.createOptions builds: the values in the
 * order they are passed.
 */
public final class ContextOptions {
    public final Context context;
    public final int id;
    public final OptionsCallback callback;
    public final boolean defaultFlag;
    public final boolean maskFlag;
    public final boolean flag;

    public ContextOptions(Context context, int id, OptionsCallback callback, boolean defaultFlag,
            boolean maskFlag, boolean flag) {
        this.context = context;
        this.id = id;
        this.callback = callback;
        this.defaultFlag = defaultFlag;
        this.maskFlag = maskFlag;
        this.flag = flag;
    }
}
