package com.ixvonix.lib;

/**
 * What a badge row of the badge list reaches when clicked: the handler holding the activity
 * (primary) and the BadgeListFragment (secondary) that shows the badge's detail dialog; null while
 * the list is not attached.
 */
public final class BadgeDialogState {
    public MultiModeHandler handler;

    public BadgeDialogState(MultiModeHandler handler) {
        this.handler = handler;
    }
}
