package com.ixvonix.lib;

/**
 * Layout resource ids read by screens and dialogs. The fields are not final, like those of
 * LayoutIds; each takes the id of the built resource of its name (R.layout).
 */
public abstract class Layouts {
    public static int activity_event_props_store = R.layout.activity_event_props_store;
}
