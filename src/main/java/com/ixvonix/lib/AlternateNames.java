/*
 * Runtime-visible annotation giving one name plus alternates, empty by default.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
  String value();

  String[] alternate() default {};
}
