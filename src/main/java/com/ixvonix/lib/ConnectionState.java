/*
 * Six connection states, from connecting through failed, disconnected or unreachable.
 */
package com.ixvonix.lib;

public enum ConnectionState {
	CONNECTING,
	CONNECTED,
	RECONNECTING,
	FAILED,
	DISCONNECTED,
	UNREACHABLE,
}
