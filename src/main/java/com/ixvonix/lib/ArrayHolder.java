package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * A fresh, empty list of values (ValueFactory kind 2 makes one per call). Nothing in the repo
 * asks for this kind yet.
 */
public final class ArrayHolder {
    public final ArrayList<Object> items = new ArrayList<>();
}
