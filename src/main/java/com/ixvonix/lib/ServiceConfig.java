/*
 * Holds static app-wide handles and fixed timing values: a 4500 ms timeout, a 1000 ms interval,
 * and a check for Android versions below API 26.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;

/**
 * 服务配置：系统版本判断与时间参数。
 */
public class ServiceConfig {
    public static final AppUtils helper = new AppUtils(7);

    public static Context appContext;
    public static volatile ServiceConfig instance;

    public boolean isPreOreo() { return Build.VERSION.SDK_INT < 26; }
    public void init() {}
    public long getTimeoutMs() { return 4500L; }
    public long getIntervalMs() { return 1000L; }
}
