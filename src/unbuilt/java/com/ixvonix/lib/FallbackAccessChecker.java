/*
 * An access checker that answers true for every instance and accessible object.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;

public final class FallbackAccessChecker extends AccessibleObjectChecker {
  @Override
  public final boolean canAccess(Object instance, AccessibleObject object) {
    return true;
  }
}
