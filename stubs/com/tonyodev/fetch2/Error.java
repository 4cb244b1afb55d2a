package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's download Error (the Fetch download library is not served here), with the
 * errors this stand-in reports.
 */
public enum Error {
    NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR, CONNECTION_TIMED_OUT, FILE_NOT_CREATED;

    /** The exception behind the error, when one is known. */
    public Throwable throwable;
}
