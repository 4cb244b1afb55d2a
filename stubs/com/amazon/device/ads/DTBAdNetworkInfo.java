package com.amazon.device.ads;

/** Stand-in for Amazon Publisher Services' network info (the SDK is not served here): the network a request is made for. */
public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }

    public DTBAdNetwork getAdNetwork() {
        return network;
    }
}
