package com.ixvonix.lib;

import com.google.gson.internal.ObjectConstructor;

/**
 * Gson's ObjectConstructor (construct makes a new, empty object) under the name the app's merged
 * code implements.
 */
public interface ValueSupplier extends ObjectConstructor<Object> {
}
