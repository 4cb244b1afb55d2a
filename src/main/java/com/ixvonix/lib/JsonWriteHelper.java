package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Shared step of the LoganSquare mappers' list fields: writes the field name, opens the array and
 * hands back the items to write. The caller writes each element and closes the array itself.
 */
public final class JsonWriteHelper {
    private JsonWriteHelper() {
    }

    public static <T> Iterator<T> writeArrayFieldStart(JsonGenerator generator, String fieldName, Collection<T> items) throws IOException {
        generator.writeArrayFieldStart(fieldName);
        return items.iterator();
    }
}
