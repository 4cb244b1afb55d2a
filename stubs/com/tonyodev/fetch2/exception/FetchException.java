package com.tonyodev.fetch2.exception;

/**
 * Stand-in for Fetch's FetchException (the Fetch download library is not served here): a download
 * failure whose message names the reason.
 */
public class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }
}
