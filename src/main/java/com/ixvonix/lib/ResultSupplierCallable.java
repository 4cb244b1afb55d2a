/*
 * Callable that returns one of four holders' DEFAULT values, chosen by the id given at
 * construction.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class ResultSupplierCallable implements Callable {
    public final int $r8$classId;

    public ResultSupplierCallable(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                return PrimaryHolder.DEFAULT;
            case 1:
                return SecondaryHolder.DEFAULT;
            case 2:
                return TertiaryHolder.DEFAULT;
            // Any id other than 0, 1 and 2, such as 3 or a negative number, gets FallbackHolder's
            // value.
            default:
                return FallbackHolder.DEFAULT;
        }
    }
}
