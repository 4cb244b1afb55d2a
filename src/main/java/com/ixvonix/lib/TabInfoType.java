package com.ixvonix.lib;

/**
 * The main screen's tabs. The label names the tab in analytics events ("Tab" + label + "_onClick").
 */
public enum TabInfoType {
    TAB_INFO_LIBRARY("Library", R.string.tab_library),
    TAB_INFO_NEW_DAILY("Daily", R.string.tab_daily),
    TAB_INFO_MY_WORK("MyWork", R.string.tab_my_work);

    public final String label;
    public final int titleRes;

    TabInfoType(String label, int titleRes) {
        this.label = label;
        this.titleRes = titleRes;
    }
}
