/*
 * Holds a name and a list exactly as passed to the constructor. The list reference itself is kept,
 * so changes made through the caller's list show here.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int DEFAULT_INDEX;
    public final String name;
    public final List items;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(String str, List list) {
        this.name = str;
        this.items = list;
    }
}
