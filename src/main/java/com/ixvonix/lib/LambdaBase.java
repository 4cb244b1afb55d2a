package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

/**
 * Base of Java classes that stand for Kotlin lambdas: kotlin.jvm.internal.Lambda, which gives the
 * arity and Kotlin's lambda toString. Subclasses implement invoke through a function interface.
 */
public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
