/*
 * Converts a Java Class into its Kotlin KClass, the same object Foo::class gives.
 */
package com.ixvonix.lib;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kotlin's Foo::class for Java callers.
 */
public final class KClasses {

    private KClasses() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
