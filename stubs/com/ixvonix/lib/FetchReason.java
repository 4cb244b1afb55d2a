package com.ixvonix.lib;

/** Stand-in for Fetch's group-change reason (the library is not served here): a type the app's merged code passes on. */
public class FetchReason {
}
