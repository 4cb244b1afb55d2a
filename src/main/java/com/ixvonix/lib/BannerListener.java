package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's () -> R) under the name its callers use; invoke returns the
 * result, Unit for actions.
 */
public interface BannerListener extends Function0<Object> {
}
