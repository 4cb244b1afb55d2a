package com.ixvonix.lib;

import com.norsalix.art.model.EventItem;

/**
 * The event page's link for opening one event: openEvent records where it was opened from
 * (eventSource, read by the next opening) and hands the event to the page's opener.
 * loggingEnabled says whether the page logs the history-event clicks too.
 */
public class EventPageController {
    /** Where the last event was opened from ("event", "history"...); null before the first. */
    public static String eventSource;

    public boolean loggingEnabled;
    private final Opener opener;

    public EventPageController(Opener opener, boolean loggingEnabled) {
        this.opener = opener;
        this.loggingEnabled = loggingEnabled;
    }

    public void openEvent(EventItem eventItem, String source) {
        eventSource = source;
        if (opener != null) {
            opener.open(eventItem, source);
        }
    }

    /** Opens the screen of one event. */
    public interface Opener {
        void open(EventItem eventItem, String source);
    }
}
