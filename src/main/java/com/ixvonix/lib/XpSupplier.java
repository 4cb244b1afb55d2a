/*
 * Gives back, from invoke, the ThemeDetailModel passed at construction, whichever type value was
 * supplied.
 */
package com.ixvonix.lib;

public final class XpSupplier extends LambdaBase implements BannerListener {
    public final int type;
    public final ThemeDetailModel model;

    public XpSupplier(ThemeDetailModel themeDetailModel, int i) {
        super(0);
        this.type = i;
        this.model = themeDetailModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.model;
            default:
                return this.model;
        }
    }
}
