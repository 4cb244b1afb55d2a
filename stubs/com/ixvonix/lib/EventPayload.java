package com.ixvonix.lib;

/** Stand-in for the Google data transport's encodable event payload (an SDK's log request). */
public class EventPayload {
}
