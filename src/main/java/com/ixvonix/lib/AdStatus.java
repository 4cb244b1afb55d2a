/*
 * Read-only accessors for an ad's readiness, clickability, status code, texts and URL.
 */
package com.ixvonix.lib;

public interface AdStatus {
	boolean isReady();

	String getMessage2();

	boolean isClickable();

	String getSubtitle();

	String getReason();

	int getStatus();

	String getUrl();
}
