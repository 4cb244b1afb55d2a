package com.tonyodev.fetch2;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Stand-in for Fetch's FetchConfiguration (the Fetch download library is not served here): the
 * namespace, how many downloads run at once and the OkHttp client that downloads.
 */
public final class FetchConfiguration {

    final Context context;
    final String namespace;
    final int concurrentLimit;
    final OkHttpClient client;

    private FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.namespace = builder.namespace;
        this.concurrentLimit = builder.concurrentLimit;
        this.client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public String getNamespace() {
        return namespace;
    }

    public static final class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private OkHttpClient client;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Any limit below 1 becomes 1 here, including 0 or a negative number; Fetch's builder
            // instead throws a FetchException for a negative limit.
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public Builder setHttpClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
