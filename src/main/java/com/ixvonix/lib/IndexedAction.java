package com.ixvonix.lib;

/**
 * An action chosen by index, with the object it acts on (none for the registry's own action).
 */
public final class IndexedAction {
    public final Object target;
    public final int index;

    public IndexedAction(int index) {
        this(null, index);
    }

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
