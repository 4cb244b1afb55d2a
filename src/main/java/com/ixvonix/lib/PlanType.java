package com.ixvonix.lib;

/**
 * The subscription plans of the hints store (HalloweenPromotionStoreActivity), each with its SKU. The screens switch on the
 * declaration order: keep it.
 */
public enum PlanType {
    YEARLY("89.99usd_year"),
    MONTHLY("12.99usd_month"),
    WEEKLY("4.99usd_week"),
    WEEKLY_DISCOUNT("1.99usd_week_discount"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    MONTHLY_DISCOUNT_499("4.99usd_month_discount"),
    YEARLY_DISCOUNT_3999("39.99usd_year"),
    YEARLY_XMAS("39.99usd_year_xmas"),
    YEARLY_DISCOUNT_6999("69.99usd_year_discount"),
    MONTHLY_DISCOUNT_1299("12.99usd_month_discount"),
    YEARLY_DISCOUNT_4799("47.99usd_year_discount"),
    MONTHLY_DISCOUNT_399("3.99usd_month_discount");

    public final String sku;

    PlanType(String sku) {
        this.sku = sku;
    }
}
