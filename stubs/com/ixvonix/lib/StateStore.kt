package com.ixvonix.lib

import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for an obfuscated Firebase Sessions class (its session data store; no Firebase Sessions
 * here): holds the last state its data store emitted, which StateFlowCollector kind 1 stores in
 * [stateRef].
 */
class StateStore {
    val stateRef = AtomicReference<StoredState?>()
}

/**
 * Stand-in for Firebase Sessions' stored session data (no Firebase Sessions here): one state of
 * the session data store, as StateStore keeps it.
 */
class StoredState
