package com.ixvonix.lib;

/** Starts the country-config request and hands its result to the sink. */
public interface ColorApiRequester {
    void requestColorApi(RecommendSink sink);
}
