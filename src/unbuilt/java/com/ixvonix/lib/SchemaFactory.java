/*
 * Single-method factory that returns a protobuf schema object for a given class.
 */
package com.ixvonix.lib;

public interface SchemaFactory {
    <T> com.google.protobuf.b0 createSchema(Class<T> cls);
}
