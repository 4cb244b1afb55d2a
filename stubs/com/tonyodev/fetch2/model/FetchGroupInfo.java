package com.tonyodev.fetch2.model;

import com.ixvonix.lib.FetchReason;
import com.tonyodev.fetch2.Download;
import java.util.List;

/**
 * Stand-in for Fetch's download group info (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class FetchGroupInfo {
    public static void b(FetchGroupInfo group, List<Object> downloads, FetchReason reason, Download download) {
    }
}
