package com.ixvonix.lib;

/**
 * The state the app-transfer dialog's clicks reach: the dialog's owner state holds the activity, the
 * dialog shown and the connection holder; an item's state holds its handler (the owner state and the
 * app's package name) and the item type logged with the click.
 */
public final class DialogState {
    public Object activity;
    public Object dialog;
    public Object holder;
    public Object handler;
    public Object type;

    public DialogState(Object activity, Object dialog, Object holder) {
        this.activity = activity;
        this.dialog = dialog;
        this.holder = holder;
    }

    public DialogState(Object handler, Object type) {
        this.handler = handler;
        this.type = type;
    }
}
