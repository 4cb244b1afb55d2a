package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** The country config request: sinks waiting for its answer (a failed request is only logged). */
public final class CountryConfigFetcher {
    public static final List items = new ArrayList();

    private CountryConfigFetcher() {
    }
}
