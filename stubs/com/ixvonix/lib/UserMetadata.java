package com.ixvonix.lib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Stand-in for Crashlytics' user metadata (the SDK is not served here): the user id (none is set
 * here) and the store that would write it, custom keys and rollouts to the session's files; its
 * writes do nothing.
 */
public class UserMetadata {
    public final AtomicMarkableReference<String> userIdReference = new AtomicMarkableReference<>(null, false);
    public final MetadataStore metadataStore = new MetadataStore();

    /** Crashlytics' metadata file store. */
    public static class MetadataStore {
        public void writeUserId(String sessionId, String userId) {
        }

        public void writeKeyData(String sessionId, Map<String, String> keys, boolean internal) {
        }

        public void writeRollouts(String sessionId, List<Object> rollouts) {
        }
    }
}
