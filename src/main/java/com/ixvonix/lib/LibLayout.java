package com.ixvonix.lib;

/** Layouts of the painting screen, like LayoutIds: each field takes the built resource (R.layout). */
public abstract class LibLayout {
    public static int activity_painting_task = R.layout.activity_painting_task;
}
