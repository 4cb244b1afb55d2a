package com.tonyodev.fetch2core;

/**
 * Stand-in for Fetch's DownloadBlockInfo (the Fetch download library is not served here): the
 * progress of one slice of a parallel download, under the field names the app's merged code uses.
 */
public class DownloadBlockInfo {
    /** The download id. */
    public int a;
    /** The slice (block) position. */
    public int b;
    /** The first byte of the slice. */
    public long c;
    /** The last byte of the slice. */
    public long d;
    /** The bytes of the slice downloaded so far. */
    public long e;
}
