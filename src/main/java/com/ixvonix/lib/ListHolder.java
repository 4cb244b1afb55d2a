package com.ixvonix.lib;

import java.util.List;

/**
 * A replaceable list (ValueFactory kind 3 makes one per call): items stays empty until set. Nothing
 * in the repo asks for this kind yet.
 */
public final class ListHolder {
    public List<Object> items = java.util.Collections.emptyList();

    public void set(List<Object> list) {
        items = list == null ? java.util.Collections.emptyList() : list;
    }
}
