package com.ixvonix.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fetch's handler-side listener registry (Fetch is not served here): the strong and
 * weak listener lists of one namespace, its key, a logger and the download source. The source
 * holds nothing here, since no download runs.
 */
public final class ListenerRegistry {
    public final List<EventListener> listeners = new ArrayList<>();
    public final WeakListenerRegistry weakListeners = new WeakListenerRegistry();
    public final int listenerKey;
    public final Logger logger = new Logger();
    public final DataSource dataSource = new DataSource();
    public volatile List<Object> published = Collections.emptyList();

    public ListenerRegistry(int listenerKey) {
        this.listenerKey = listenerKey;
    }

    /** Keeps the latest list handed out to listeners. */
    public void publish(List<?> items) {
        published = new ArrayList<>(items);
    }

    /** Fetch's debug logger. */
    public static final class Logger {
        public void debug(String message) {
            Log.d("Fetch", message);
        }
    }

    /** Fetch's download store: empty here. */
    public static final class DataSource {
        public List<Object> snapshot() {
            return new ArrayList<>();
        }

        public Collection<Object> load(List<?> ids) {
            return new ArrayList<>();
        }
    }
}
