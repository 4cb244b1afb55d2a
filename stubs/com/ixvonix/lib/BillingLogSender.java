package com.ixvonix.lib;

/**
 * Stand-in for Play Billing's internal log sender: it sends the library's log events through a
 * data transport (client, a TransportRegistry.Transport, whose stand-in drops them); failed is set
 * when the transport could not be set up, and then nothing is sent.
 */
public final class BillingLogSender {
    public Object client;
    public boolean failed;

    public void send(Object event) {
        if (!failed && client instanceof TransportRegistry.Transport) {
            ((TransportRegistry.Transport) client).send(event);
        }
    }
}
