package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Firebase's @Blocking executor qualifier (the SDK is not served here).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
