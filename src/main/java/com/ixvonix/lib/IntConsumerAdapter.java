/*
 * Adapts a generic Consumer to the IntConsumer interface: each int given to accept is boxed and
 * forwarded unchanged.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntConsumerAdapter implements IntConsumer {

    public final Consumer consumer;

    public IntConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(int value) {
        consumer.accept(value);
    }

}
