package com.smaato.sdk.core.util;

/** Stand-in for Smaato's two-way result type (the SDK is not served here): a left or a right value. */
public final class Either<L, R> {
    public final L left;
    public final R right;

    public Either(L left, R right) {
        this.left = left;
        this.right = right;
    }
}
