package com.ixvonix.lib;

/**
 * Layout resource ids, in the style of LayoutIds (non-final fields set from R). A field is added
 * here together with the resource it names.
 */
public abstract class LibLayout {
    public static int activity_painting_task = R.layout.activity_painting_task;
}
