/*
 * Non-null string wrapper whose serialized form is only its UTF text. readObject stores that text
 * in a transient field, and readResolve then replaces the raw object with a new instance built
 * from it. Equality, hashing and toString all depend only on the wrapped text.
 */
package com.ixvonix.lib;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements Serializable {
    public static final JsonStringEncoder EMPTY_MARKER = JsonStringEncoder.getInstance();
    private static final long serialVersionUID = 1L;
    public final String value;
    /**
     * Holds the text read back during deserialization until readResolve builds the replacement.
     * The final value field stays unset on that raw object.
     */
    public transient String restoredValue;

    public byte[] utf8Bytes;

    public SerializedString(String string) {
        if (string == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = string;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        restoredValue = objectInputStream.readUTF();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // writeUTF takes at most 65535 encoded bytes and throws UTFDataFormatException for longer
        // text.
        objectOutputStream.writeUTF(value);
    }

    // Replaces the deserialized instance with one built from the restored text
    public Object readResolve() {
        return new SerializedString(restoredValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares the text only, and objects of any other class never match.
        return (obj != null)
                && obj.getClass() == SerializedString.class
                && value.equals(((SerializedString) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
