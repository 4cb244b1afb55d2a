package com.tonyodev.fetch2core;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Fetch's Extras (the Fetch download library is not served here): string key-value
 * pairs carried by a request and its download.
 */
public class Extras implements Serializable {

    protected final Map<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = new LinkedHashMap<>(data);
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value != null ? value : defaultValue;
    }

    public Map<String, String> getMap() {
        return Collections.unmodifiableMap(data);
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && data.equals(((Extras) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "Extras" + data;
    }
}
