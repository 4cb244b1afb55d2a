package com.ixvonix.lib;

/**
 * Stand-in for a protocol buffer message of Firebase data transport (read by the merged
 * MultiCallback2 in the first commit): its bytes.
 */
public interface SerializableMessage {
    byte[] toByteArray();
}
