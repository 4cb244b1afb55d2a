package com.ixvonix.lib;

/** Style ids read by dialogs; each takes the id of the built style of its name (R.style). */
public abstract class Styles {
    public static int BottomSheetDialog = R.style.BottomSheetDialog;
}
