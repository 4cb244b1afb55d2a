// Stand-in for the Smaato ad SDK's Consumer (the SDK cannot be had here): a value callback.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
