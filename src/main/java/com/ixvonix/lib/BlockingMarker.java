package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for blocking work in a DependencyContainer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingMarker {
}
