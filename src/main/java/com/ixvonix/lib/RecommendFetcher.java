package com.ixvonix.lib;

import java.io.IOException;

/**
 * A source of one result (the recommended task list, a theme...), handed to a RecommendSink.
 * As a ValueBase it runs under SingleWrapper: the sink forwards to the emitter.
 */
public interface RecommendFetcher extends ValueBase {
    void fetchRecommendedTasks(RecommendSink recommendSink) throws IOException;

    @Override
    default void subscribe(ValueEmitter emitter) throws Exception {
        fetchRecommendedTasks(new RecommendSink() {
            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
