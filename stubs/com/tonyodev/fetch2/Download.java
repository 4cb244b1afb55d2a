package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

/**
 * Stand-in for Fetch's Download (the Fetch download library is not served here): the state of one
 * enqueued request.
 */
public interface Download {
    int getId();

    String getNamespace();

    String getUrl();

    String getFile();

    int getGroup();

    Status getStatus();

    Error getError();

    long getDownloaded();

    /** -1 while the size is unknown. */
    long getTotal();

    /** 0 to 100, or -1 while the size is unknown. */
    int getProgress();

    String getTag();

    Extras getExtras();

    Request getRequest();

    Priority getPriority();

    java.util.Map<String, String> getHeaders();

    NetworkType getNetworkType();

    /** When the download was enqueued, in milliseconds since the epoch. */
    long getCreated();

    EnqueueAction getEnqueueAction();

    long getIdentifier();

    /** Whether the download starts as soon as it is enqueued. */
    boolean getDownloadOnEnqueue();

    int getAutoRetryMaxAttempts();

    int getAutoRetryAttempts();
}
