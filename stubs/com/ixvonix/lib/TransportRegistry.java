package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for the Google data transport's runtime (TransportRuntime), through which Play Billing
 * logs its events. Nothing can be sent from here: instance() fails until initialize ran, and
 * every transport drops what it is given.
 */
public final class TransportRegistry {
    private static volatile TransportRegistry instance;

    private TransportRegistry() {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                if (instance == null) {
                    instance = new TransportRegistry();
                }
            }
        }
    }

    public static TransportRegistry instance() {
        TransportRegistry registry = instance;
        if (registry == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return registry;
    }

    public Factory getTransport(TransportConfig backend) {
        return new Factory();
    }

    /** Turns an event into its bytes. */
    public interface Transformer {
        byte[] apply(Object event);
    }

    public static final class Factory {
        public Transport createTransport(String name, Encoding encoding, Transformer transformer) {
            return new Transport(name, encoding, transformer);
        }
    }

    /** A named event channel; send drops the event. */
    public static final class Transport {
        public final String name;
        public final Encoding encoding;
        public final Transformer transformer;

        Transport(String name, Encoding encoding, Transformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void send(Object event) {
        }
    }
}
