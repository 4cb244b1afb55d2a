package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's transport factory. No backend is here: its transports
 * drop every event they are given.
 */
public class TransportSourceImpl implements TransportSource {
    public Transport getTransport(String name, EncodingName encoding, EventTransformer transformer) {
        return new Transport();
    }

    /** A transport to one backend; schedule drops the event. */
    public static final class Transport {
        public void schedule(TransportEvent event, ScheduleCallback callback) {
        }
    }
}
