package com.ixvonix.lib;

/**
 * Layout resource ids read by screens and dialogs. The fields are not final, like those of
 * LayoutIds; each takes the id of the built resource of its name (R.layout).
 */
public abstract class Layouts {
    public static int activity_event_props_store = R.layout.activity_event_props_store;
    public static int dialog_push_granted = R.layout.dialog_push_granted;
    public static int fragment_placeholder_layout = R.layout.fragment_placeholder_layout;
}
