package com.ixvonix.lib;

/**
 * Stand-in for Fetch's file slice (one byte range of a parallel download), as the app's merged code
 * names it; the Fetch download library is not served here.
 */
public class SliceInfo {
    public int downloadId;
    public int position;
    public long startByte;
    public long endByte;
    public long downloadedBytes;

    @Override
    public String toString() {
        return "FileSlice(id=" + downloadId + ", position=" + position + ", startBytes=" + startByte
                + ", endBytes=" + endByte + ", downloaded=" + downloadedBytes + ")";
    }
}
