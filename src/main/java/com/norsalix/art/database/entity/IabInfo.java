/*
 * Room row for a purchase, keyed by sku_id, so iab_info holds at most one purchase per SKU. Room
 * fills rows through the no-argument constructor and the public fields.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A purchase of one SKU: its token, auto-renewal flag (1 or 0), purchase state and order id. */
@Entity(tableName = "iab_info")
public class IabInfo {
    @PrimaryKey
    @ColumnInfo(name = "sku_id")
    @NonNull
    public String skuId = "";

    @ColumnInfo(name = "purchase_token")
    @NonNull
    public String purchaseToken = "";

    @ColumnInfo(name = "auto_renewing")
    public int autoRenewing;

    @ColumnInfo(name = "purchase_state")
    public int purchaseState;

    @ColumnInfo(name = "order_id")
    @NonNull
    public String orderId = "";

    public IabInfo() {
    }

    /**
     * Room ignores this constructor, and app code uses it to fill every column at once.
     */
    @Ignore
    public IabInfo(@NonNull String skuId, @NonNull String purchaseToken, int autoRenewing, int purchaseState,
                   @NonNull String orderId) {
        this.skuId = skuId;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
    }
}
