/*
 * A Gson stream adapter that reads a Date through the wrapped date adapter and turns it into a
 * java.sql.Timestamp with the same milliseconds; a null date is passed through as null.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends ValueAdapter {
    public final ValueAdapter dateAdapter;

    public TimestampTypeAdapter(ValueAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date = (Date) this.dateAdapter.read(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp is a subclass of Date, so writing needs no conversion.
        this.dateAdapter.write(writer, timestamp);
    }

    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory();
}
