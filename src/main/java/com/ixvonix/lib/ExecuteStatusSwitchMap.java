/*
 * Builds, once at class load, a table from ExecuteStatus ordinals to case numbers (Done 1,
 * Processing 2, None 3); other ordinals stay 0, and a missing constant is skipped.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusSwitchMap {
    public static final int[] $SwitchMap$com$pixel$art$model$ExecuteStatus;

    static {
        int[] map = new int[ExecuteStatus.values().length];
        try {
            map[ExecuteStatus.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExecuteStatus.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExecuteStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pixel$art$model$ExecuteStatus = map;
    }
}
