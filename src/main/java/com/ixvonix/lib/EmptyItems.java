package com.ixvonix.lib;

import java.util.List;

/**
 * Second name for EmptyItemList; LIST is the same instance typed as a List.
 */
public final class EmptyItems extends EmptyItemList {

    public static final EmptyItems INSTANCE = new EmptyItems();

    public static final List LIST = INSTANCE;

    private static final long serialVersionUID = 1L;

    private EmptyItems() {
    }
}
