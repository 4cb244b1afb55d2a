package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's download Error (the Fetch download library is not served here), with the
 * errors this stand-in reports and Fetch's number for each (value).
 */
public enum Error {
    NONE(0), UNKNOWN(-1), REQUEST_NOT_SUCCESSFUL(15), UNKNOWN_IO_ERROR(16), CONNECTION_TIMED_OUT(2), FILE_NOT_CREATED(1);

    public final int value;

    Error(int value) {
        this.value = value;
    }

    /** The exception behind the error, when one is known. */
    public Throwable throwable;
}
