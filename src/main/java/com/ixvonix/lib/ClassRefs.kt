package com.ixvonix.lib

import kotlin.reflect.KClass

/** The Kotlin class of a Java class (for ViewModelLazy from Java). */
object ClassRefs {
    @JvmStatic
    fun <T : Any> of(cls: Class<T>): KClass<T> = cls.kotlin
}
