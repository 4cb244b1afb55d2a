package com.smartcross.app.pushmsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the idle-push library's manager (the push library is not served here). It keeps
 * the item callback and the items added, and shows nothing: check() only asks the callback for
 * each item added, as the library would before showing them.
 */
public final class IdlePushMsgManager {
    private static OnGetItemListener getItemCallback;
    private static final List<int[]> items = new ArrayList<>();
    /** Stand-in only: the items the callback gave on the last check. */
    public static final List<ItemData> lastItems = new ArrayList<>();

    private IdlePushMsgManager() {
    }

    public static void init() {
    }

    public static void setGetItemCallback(OnGetItemListener listener) {
        getItemCallback = listener;
    }

    public static void addItem(int index, int delay) {
        synchronized (items) {
            items.add(new int[]{index, delay});
        }
    }

    public static void update() {
    }

    public static void check() {
        OnGetItemListener listener = getItemCallback;
        synchronized (items) {
            lastItems.clear();
            if (listener != null) {
                for (int[] item : items) {
                    lastItems.add(listener.onGetItem(item[0]));
                }
            }
        }
    }

    /** Gives the content of the idle push at an index. */
    public interface OnGetItemListener {
        ItemData onGetItem(int index);
    }

    /** One idle push: its texts and the activity (with one extra) that a tap opens. */
    public static class ItemData {
        public final String title;
        public final String content;
        public final String icon;
        public final String image;
        public String activityToLaunch;
        public String activityIntentExtraKey;
        public String activityIntentExtraValue;

        public ItemData(String title, String content, String icon, String image) {
            this.title = title;
            this.content = content;
            this.icon = icon;
            this.image = image;
        }
    }
}
