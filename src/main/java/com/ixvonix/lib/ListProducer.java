package com.ixvonix.lib;

/** Work that fills a list and hands it, once, to the sink (the recommendation id lists). */
public interface ListProducer {
    void fillList(RecommendSink sink);
}
