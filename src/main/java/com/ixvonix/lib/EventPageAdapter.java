package com.ixvonix.lib;

/** The event page's history list: holder is the page's link, null while no page is attached. */
public class EventPageAdapter {
    public EventPageHolder holder;

    public EventPageAdapter(EventPageHolder holder) {
        this.holder = holder;
    }
}
