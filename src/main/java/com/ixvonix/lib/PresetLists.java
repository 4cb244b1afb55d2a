package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** The preset recommendation ids, shared by the list producers; empty until a caller adds some. */
public final class PresetLists {
    public static final List items = new ArrayList();

    private PresetLists() {
    }
}
