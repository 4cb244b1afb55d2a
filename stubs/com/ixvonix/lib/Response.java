package com.ixvonix.lib;

import java.io.InputStream;

/**
 * Stand-in for Fetch's server response (code, success, body stream), as the app's merged code names
 * it; the Fetch download library is not served here.
 */
public class Response {
    public int code;
    public boolean successful;
    public InputStream body;
}
