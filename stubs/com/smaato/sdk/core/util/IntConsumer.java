// Stand-in for the Smaato ad SDK's IntConsumer (the SDK cannot be had here): an int callback.
package com.smaato.sdk.core.util;

public interface IntConsumer {
    void accept(int value);
}
