package com.ixvonix.lib;

import java.util.Locale;

/**
 * Install-channel names as the app compares them: the channel from a deep link and the channels
 * a library category lists are matched after normalize.
 */
public final class ChannelNames {
    private ChannelNames() {
    }

    /** The channel without surrounding blanks, in lower case ("  FB " gives "fb"); null gives "". */
    public static String normalize(String channel) {
        return channel == null ? "" : channel.trim().toLowerCase(Locale.ROOT);
    }
}
