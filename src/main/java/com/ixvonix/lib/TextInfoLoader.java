package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Loads the server's text info (the content API's getTextInfo) into liveData; a failed request or
 * an answer without text gives the default text.
 */
public final class TextInfoLoader {
    /** The text shown while the server gives none. */
    public static String fallbackText = "";

    public final MutableLiveData liveData = new MutableLiveData();

    public static String defaultText() {
        return fallbackText;
    }

    /** Requests the text; the answer arrives through BadgeCompletion kind 24. */
    public void load() {
        ApiClientHolder.INSTANCE.getApi().getTextInfo().enqueue(new BadgeCompletion(this, 24));
    }
}
