package com.facebook;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an obfuscated Facebook SDK class (a batch of Graph requests): it holds them. */
public final class G {
    public final List requests;

    public G(List requests) {
        this.requests = new ArrayList(requests);
    }
}
