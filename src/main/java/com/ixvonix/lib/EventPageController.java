package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.model.EventItem;

/**
 * The event page's link for opening one event: openEvent records where it was opened from
 * (eventSource, read by the next opening) and hands the event to the page's opener.
 * loggingEnabled says whether the page logs the history-event clicks too. It also holds the views of
 * the recommended-event card, as the page binds them (null until then); eventCallback, when set,
 * has the shown events recorded.
 */
public class EventPageController {
    /** Where the last event was opened from ("event", "history"...); null before the first. */
    public static String eventSource;

    public boolean loggingEnabled;
    public AppCompatImageView ivEventBg;
    public TextView tvEventName;
    public AppCompatImageView recommendPreviewIV;
    public View clRecommendEventContainer;
    public Object eventCallback;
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
