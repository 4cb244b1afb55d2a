package com.ixvonix.lib;

/**
 * Stand-in for Fetch's download-info provider, as the app's merged code names it. It has no
 * members.
 */
public final class DownloadInfoProvider {
}
