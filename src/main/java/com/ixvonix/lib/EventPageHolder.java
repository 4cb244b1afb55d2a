package com.ixvonix.lib;

/** What the event page's history rows reach when clicked: the page's event controller. */
public final class EventPageHolder {
    public final EventPageController tracker;

    public EventPageHolder(EventPageController tracker) {
        this.tracker = tracker;
    }
}
