package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * The product catalogue under the name the store code calls: what each SKU gives (Merchandise),
 * as AbstractSerialEncoder.getMerchandiseBySku's table says.
 */
public final class TaskLibraryCodec {
    private TaskLibraryCodec() {
    }

    /** What a SKU gives: the catalogue of AbstractSerialEncoder.getMerchandiseBySku. */
    public static Merchandise getMerchandiseBySku(String sku) {
        return AbstractSerialEncoder.getMerchandiseBySku(sku);
    }

    /** The key of the "Collection" library entry. */
    public static final String seedKey = "collection";
}
