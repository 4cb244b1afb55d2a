package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The topic lists of the library, by key: scheduled (0), featured (1), popular (2), daily (3). */
public final class TopicLists {
    public static final List<String> defaults = Collections.unmodifiableList(
            Arrays.asList("scheduled", "featured", "popular", "daily"));

    private TopicLists() {
    }
}
